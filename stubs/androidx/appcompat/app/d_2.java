// Stand-in for androidx.appcompat.app.AlertDialog under its minified name (a_2 = its Builder).
package androidx.appcompat.app;

import android.content.Context;

public class d_2 extends AlertDialog {
    protected d_2(Context context) {
        super(context);
    }

    public static class a_2 extends Builder {
        public a_2(Context context) {
            super(context);
        }
    }
}
