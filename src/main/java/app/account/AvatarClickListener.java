/*
 * Handles a tap on one avatar in the profile grid. It first shows the chosen image and sets it on
 * the fragment's currentUser, then reads the stored user back from the file user_local.bin. If
 * that stored user's avatar differs, it saves the user through AppComponent and sends the new
 * index to the server, with a CallbackDispatcher as the result callback. A failed read gives null,
 * which skips both the save and the server update.
 */
package app.account;

import app.feed.AppComponent;
import app.feed.UserRepository;

import android.view.View;

import com.zenrovik.android.addiszena.MainActivity;
import com.zenrovik.android.addiszena.acc.AccountActivity;
import com.zenrovik.android.addiszena.models.User;
import com.zenrovik.android.addiszena.network.models.ServePost;

import java.io.ObjectInputStream;

import app.ui.CallbackDispatcher;

public final class AvatarClickListener implements View.OnClickListener {
    public final ProfileFragment.AvatarAdapter owner;

    /**
     * Grid position, used as the index into MainActivity.avatarResIds and as the value saved and
     * sent.
     */
    public final int avatarIndex;

    public AvatarClickListener(ProfileFragment.AvatarAdapter owner, int avatarIndex) {
        this.owner = owner;
        this.avatarIndex = avatarIndex;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProfileFragment fragment = owner.getFragment();
        fragment.avatarView.setImageResource(MainActivity.avatarResIds[avatarIndex]);
        fragment.currentUser.setAvatar(avatarIndex);
        AccountActivity accountActivity = fragment.getAccountActivity();
        UserRepository userRepository = UserRepository.getInstance();

        // Built with code 3 and the activity, and passed to updateUser to receive the server
        // result.
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(3, accountActivity);

        User user = getUser(userRepository);

        // Compares with the stored user, not currentUser, which was already changed above. An
        // equal index, or no stored user, skips both the save and the server update.
        if (user != null && avatarIndex != user.avatar()) {
            try {
                user.setAvatar(avatarIndex);
                // A failed local save is only logged; the server update on the next step still
                // runs.
                AppComponent.saveUser(user);
            } catch (Exception e) {
                e.printStackTrace();
            }
            userRepository.updateUser(new ServePost().set("avatar", avatarIndex), callbackDispatcher);
        }
    }

    private User getUser(UserRepository userRepository){
        userRepository.store.getClass();
        // try-with-resources closes the stream whether the read succeeds or throws.
        try (ObjectInputStream in = new ObjectInputStream(userRepository.store.context.openFileInput("user_local.bin"))) {
            return (User) in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
