// Stand-in for Material's EndIconDelegate (the base of the app's end-icon delegates): describes a TextInputLayout's
// end icon; updateToggle shows that description on the end-icon layout.
package app.textinput.endicon;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.a_2;

public abstract class EndIconDelegate {
    public final a_2 endLayout;

    public EndIconDelegate(a_2 endLayout) { this.endLayout = endLayout; }

    public void performInitialSetup() {}

    public void refreshToggle() {}

    public boolean isIconEnabled() { return false; }

    public int getIconContentDescription() { return 0; }

    public int getIconResId() { return 0; }

    public View.OnClickListener getIconClickListener() { return null; }

    public boolean isShowingPassword() { return false; }

    public void hidePassword() {}

    public void setEditText(EditText editText) {}

    public void updateToggle() { endLayout.refreshIcon(this); }
}
