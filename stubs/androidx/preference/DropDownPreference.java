// Stand-in for androidx.preference.DropDownPreference: a ListPreference whose entries drop down from its row; a
// different entry is told to the change listener, then taken.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

public class DropDownPreference extends ListPreference {
    public DropDownPreference(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override protected void onClick() {
        ListPopupWindow popup = new ListPopupWindow(u);
        popup.setAnchorView(view);
        popup.setModal(true);
        popup.setAdapter(new ArrayAdapter<>(u, android.R.layout.simple_list_item_1, entries));
        popup.setOnItemClickListener((parent, item, position, id) -> {
            popup.dismiss();
            String chosen = entryValues[position].toString();
            if (!chosen.equals(value) && callChangeListener(chosen)) setValue(chosen);
        });
        popup.show();
    }
}
