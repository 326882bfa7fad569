// Stand-in for androidx.core.view.OnApplyWindowInsetsListener under its minified name.
package m0;

import android.view.View;

public interface v_2 {
    h1_2 a(View view, h1_2 insets);
}
