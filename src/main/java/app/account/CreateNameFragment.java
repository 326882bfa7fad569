/*
 * Shows the shared account layout with its name card made visible. The create button is given a
 * DispatchClickListener holding code 1, this fragment and the name input layout. That listener can
 * then read the typed text through the public nameInput field.
 */
package app.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrovik.android.addiszena.R;

import app.listeners.DispatchClickListener;

public class CreateNameFragment extends AccountFragment {
    /**
     * Assigned in Z, so it is null until the view has been created.
     */
    public TextInputEditText nameInput;
    @Override // androidx.fragment.app.Fragment
    public final View Z(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_acc_main, viewGroup, false);
        // SignInFragment inflates the same layout but hides this card.
        inflate.findViewById(R.id.nameCard).setVisibility(View.VISIBLE);
        final TextInputLayout textInputLayout = (TextInputLayout) inflate.findViewById(R.id.name_layout);
        textInputLayout.setEnabled(true);
        final Button button = (Button) inflate.findViewById(R.id.button_create);
        this.nameInput = (TextInputEditText) inflate.findViewById(R.id.name);
        button.setOnClickListener(new DispatchClickListener(1, this,textInputLayout));
        return inflate;
    }

}
