// Stand-in for an outlined AndroidX helper: b(fm, fm) begins a fragment transaction.
package f;

import androidx.fragment.app.b_2;

public class z {
    public static b_2 b(androidx.fragment.app.z manager, androidx.fragment.app.z same) {
        return new b_2(manager);
    }
}
