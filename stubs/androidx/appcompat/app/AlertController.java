// Stand-in for androidx.appcompat.app.AlertController: only its AlertParams (b_2 under the minified
// name), which build a framework AlertDialog. Fields: a context, c icon id, e title, g message,
// h/i positive text and listener, j/k negative, l/m neutral, n cancelable, q items with their
// listener s (single choice when an item is checked), t custom view.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertController {
    public static class AlertParams {
        public final Context a;
        public int c;
        public CharSequence e, g, h, j, l;
        public DialogInterface.OnClickListener i, k, m, s;
        public boolean n = true;
        public CharSequence[] q;
        public View t;
        int checkedItem = -1;

        public AlertParams(Context context) {
            a = context;
        }

        android.app.AlertDialog create() {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(a)
                    .setIcon(c).setTitle(e).setMessage(g).setCancelable(n).setView(t);
            if (h != null) builder.setPositiveButton(h, i);
            if (j != null) builder.setNegativeButton(j, k);
            if (l != null) builder.setNeutralButton(l, m);
            if (q != null && checkedItem >= 0) builder.setSingleChoiceItems(q, checkedItem, s);
            else if (q != null) builder.setItems(q, s);
            return builder.create();
        }
    }

    public static class b_2 extends AlertParams {
        public b_2(Context context) {
            super(context);
        }
    }
}
