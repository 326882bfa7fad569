// Stand-in for androidx.preference.ListPreference: android:entries shown, android:entryValues stored; a tap opens a
// single-choice dialog. The summary is the provider's, else the android:summary formatted with the chosen entry,
// else the entry. Minified members: H(index) setValueIndex, D(value) findIndexOfValue.
package androidx.preference;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;

public class ListPreference extends Preference {
    public final CharSequence[] entries, entryValues;
    public String value;

    public ListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        entries = array(attrs, "entries");
        entryValues = array(attrs, "entryValues");
    }

    CharSequence[] array(AttributeSet attrs, String name) {
        int id = attrs.getAttributeResourceValue(NS, name, 0);
        return id == 0 ? new CharSequence[0] : u.getResources().getTextArray(id);
    }

    public int D(String value) {
        for (int i = 0; i < entryValues.length; i++) if (entryValues[i].toString().equals(value)) return i;
        return -1;
    }

    public void H(int index) { setValue(entryValues[index].toString()); }

    public void setValue(String value) {
        this.value = value;
        j();
    }

    @Override public CharSequence getSummary() {
        int i = D(value);
        CharSequence entry = i < 0 ? "" : entries[i];
        // With no summary and no provider this gives the chosen entry; ListPreference returns the
        // null summary then.
        return f0 != null ? f0.provideSummary(this) : summary == null ? entry : String.format(summary.toString(), entry);
    }

    @Override protected void onClick() {
        // A plain AlertDialog is shown here, not the preference dialog fragment ListPreference
        // uses.
        new AlertDialog.Builder(u).setTitle(getTitle()).setSingleChoiceItems(entries, D(value), (dialog, which) -> {
            dialog.dismiss();
            String chosen = entryValues[which].toString();
            if (callChangeListener(chosen)) setValue(chosen);
        }).setNegativeButton(android.R.string.cancel, null).show();
    }
}
