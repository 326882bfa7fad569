// Stand-in for androidx.appcompat.view.SupportMenuInflater under a de-obfuscated name (j.f_2).
package app.menu;

import android.content.Context;

public class CompatMenuInflater extends j.f_2 {
    public CompatMenuInflater(Context context) {
        super(context);
    }
}
