// Stand-in for androidx.preference.PreferenceManager under its minified name: d mEditor (applied after inflating),
// e mNoCommit, g mPreferenceScreen (the screen shown).
package androidx.preference;

import android.content.SharedPreferences;

public class e_2 {
    public SharedPreferences.Editor d;
    public boolean e;
    public PreferenceScreen g;
}
