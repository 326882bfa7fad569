/*
 * Profile screen of the account area. Z inflates the profile layout, fills the name, phone, email
 * and avatar from the current user, and fills a twelve-cell grid whose taps go to
 * AvatarClickListener. When there is no current user, it hands a new SignInFragment to a
 * transaction on the activity's fragment manager instead. The logout and update buttons get
 * MenuClickListener and EndIconClickListener with this fragment, through which they can reach the
 * public input fields and currentUser.
 */
package app.account;

import androidx.core.content.ContextCompat;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.a0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.zenrovik.android.addiszena.MainActivity;
import com.zenrovik.android.addiszena.R;
import com.zenrovik.android.addiszena.models.User;

import app.adapters.AvatarHolder;

import app.feed.AppComponent;

import app.textinput.endicon.EndIconClickListener;

import app.ui.MenuClickListener;

public class ProfileFragment extends AccountFragment {
    public static final int DEFAULT_INDEX = 0;

    public TextInputEditText emailInput;

    public TextInputEditText nameInput;
    public TextInputEditText phoneInput;
    public ImageView avatarView;
    /**
     * Set each time Z runs and null when AppComponent has no current user; AvatarClickListener
     * changes its avatar in place.
     */
    public User currentUser;

    @Override // androidx.fragment.app.Fragment
    public final View Z(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_acc_profile, viewGroup, false);
        // getCurrentUser may yield null. In that case the sign-in fragment is shown below instead of the
        // profile.
        this.currentUser = AppComponent.getCurrentUser();
        this.nameInput = (TextInputEditText) inflate.findViewById(R.id.name);
        this.phoneInput = (TextInputEditText) inflate.findViewById(R.id.phone);
        this.emailInput = (TextInputEditText) inflate.findViewById(R.id.email);
        this.avatarView = (ImageView) inflate.findViewById(R.id.user_avatar);
        Button button = (Button) inflate.findViewById(R.id.logout);
        Button button2 = (Button) inflate.findViewById(R.id.update);

        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerView);
        getContext();
        recyclerView.setLayoutManager(new GridLayoutManager());
        // The adapter reports 12 items and indexes MainActivity.avatarResIds by position, so that
        // array needs at least 12 entries.
        recyclerView.setAdapter(new AvatarAdapter());

        button.setOnClickListener(new MenuClickListener(2, this));
        button2.setOnClickListener(new EndIconClickListener(1, this));
        User user = this.currentUser;
        if (user != null) {
            // Any failure here, such as a stored avatar index outside avatarResIds, is only
            // logged, and the fields after the failing call stay empty.
            try {
                this.avatarView.setImageDrawable(ContextCompat.getDrawable(getContext(), MainActivity.avatarResIds[user.avatar()]));
                this.nameInput.setText(user.name());
                this.phoneInput.setText(user.phone());
                this.emailInput.setText(user.email());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A fresh SignInFragment with an empty argument bundle goes into the transaction with
            // the container id and the tag signin_fragment.
            a0_2 fragmentManager = getAccountActivity().T();
            fragmentManager.getClass();
            androidx.fragment.app.b_2 transaction = new androidx.fragment.app.b_2(fragmentManager);
            SignInFragment signInFragment = new SignInFragment();
            signInFragment.setArguments(new Bundle());
            transaction.f(R.id.container, signInFragment, "signin_fragment");
            transaction.h();
        }
        return inflate;
    }

    @Override // androidx.fragment.app.Fragment
    public final void g0() {
        this.Y = true;
    }


    /**
     * Fixed grid in which the position doubles as the avatar index. Each bind attaches a new click
     * listener carrying that position, so a recycled holder always reports its current cell.
     */
    public final class AvatarAdapter extends RecyclerView.e_2 {
        // Lets click listeners outside this class reach the enclosing fragment.
        final ProfileFragment getFragment() {
            return ProfileFragment.this;
        }

        /**
         * Twelve avatars; position 11 is the highest index used in avatarResIds.
         */
        @Override
        public final int j() {
            return 12;
        }

        @Override
        public final void t(RecyclerView.b0_2 holder, int position) {
            AvatarHolder avatarHolder = (AvatarHolder) holder;
            avatarHolder.avatarView.setImageResource(MainActivity.avatarResIds[position]);
            avatarHolder.a.setOnClickListener(new AvatarClickListener(this, position));
        }

        @Override
        public final RecyclerView.b0_2 u(RecyclerView recyclerView, int viewType) {
            return new AvatarHolder(LayoutInflater.from(ProfileFragment.this.getContext()), recyclerView);
        }
    }

}
