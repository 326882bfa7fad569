// Stand-in for androidx.preference.PreferenceFragmentCompat under its minified name: onCreate (X) makes the
// preference manager and calls G0(rootKey) (onCreatePreferences); the view is a scrolling list with a row for each
// preference of the manager's screen. a(key) findPreference; q0 mPreferenceManager, s0 mHavePrefs, t0 mInitDone,
// v0 mHandler (message 1 shows the screen's rows again).
package androidx.preference;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

public abstract class b_2 extends Fragment {
    public e_2 q0;
    public boolean s0, t0;
    public final Handler v0 = new Handler(Looper.getMainLooper()) {
        @Override public void handleMessage(Message msg) {
            if (msg.what == 1) bind();
        }
    };
    LinearLayout list;

    @Override public void X(Bundle savedInstanceState) {
        super.X(savedInstanceState);
        q0 = new e_2();
        G0(null);
    }

    public abstract void G0(String rootKey);

    @Override public View Z(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(inflater.getContext());
        list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        return scroll;
    }

    @Override public void k0(Bundle savedInstanceState, View view) {
        if (s0) bind();
        t0 = true;
    }

    void bind() {
        list.removeAllViews();
        if (q0.g != null) add(q0.g);
    }

    void add(PreferenceGroup group) {
        for (int i = 0; i < group.G(); i++) {
            Preference p = group.F(i);
            list.addView(p.onCreateView(list));
            if (p instanceof PreferenceGroup g) add(g);
        }
    }

    public Preference a(CharSequence key) { return q0 == null || q0.g == null ? null : q0.g.D(key); }
}
