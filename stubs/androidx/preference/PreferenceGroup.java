// Stand-in for androidx.preference.PreferenceGroup: holds the preferences nested in its element. Minified members:
// G() getPreferenceCount, F(i) getPreference, D(key) findPreference.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

public class PreferenceGroup extends Preference {
    final ArrayList<Preference> children = new ArrayList<>();

    public PreferenceGroup(Context context, AttributeSet attrs) { super(context, attrs); }

    public void addPreference(Preference preference) {
        children.add(preference);
        if (manager != null) preference.n(manager);
    }

    public int G() { return children.size(); }

    public Preference F(int index) { return children.get(index); }

    /** This group or the first preference below it with the key. */
    public Preference D(CharSequence key) {
        if (key.toString().equals(F)) return this;
        for (Preference p : children) {
            Preference found = p instanceof PreferenceGroup g ? g.D(key) : key.toString().equals(p.F) ? p : null;
            if (found != null) return found;
        }
        return null;
    }

    @Override public void n(e_2 manager) {
        super.n(manager);
        for (Preference p : children) p.n(manager);
    }

    @Override public void r() {
        super.r();
        for (Preference p : children) p.r();
    }
}
