// Stand-in for androidx.preference.SwitchPreferenceCompat: a row with a switch; N (mChecked) is its state, a tap
// turns it over after telling the change listener.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Switch;

public class SwitchPreferenceCompat extends Preference {
    public boolean N;
    Switch widget;

    public SwitchPreferenceCompat(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override protected View onCreateWidget(Context context) {
        widget = new Switch(context);
        widget.setClickable(false);
        widget.setFocusable(false);
        return widget;
    }

    @Override protected void onBindView(View view) {
        super.onBindView(view);
        widget.setChecked(N);
    }

    @Override protected void onClick() {
        boolean checked = !N;
        if (callChangeListener(checked)) {
            N = checked;
            j();
        }
    }
}
