/*
 * Handles clicks for several screens, choosing the action by an int type fixed at construction and
 * reading two untyped objects whose classes must match that type, or a ClassCastException is
 * thrown. Type 0 opens an external page and dismisses the sheet. Type 1 reads the stored user,
 * sets the typed name, passes it to AppComponent.saveUser and posts it through updateUser. Type 2
 * opens SourceNewsActivity for a source string. Any other type opens ReadActivity for a news item.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.account.CreateNameFragment;
import app.adapters.HighlightHolder;
import app.feed.AppComponent;
import app.feed.LocalStorage;
import app.feed.UserRepository;
import app.feed.UserUpdateCallback;
import app.news.ui.NewsReadFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.zenrovik.android.addiszena.MainActivity;
import com.zenrovik.android.addiszena.R;
import com.zenrovik.android.addiszena.ReadActivity;
import com.zenrovik.android.addiszena.SourceNewsActivity;
import com.zenrovik.android.addiszena.models.User;
import com.zenrovik.android.addiszena.network.models.ServePost;
import com.zenrovik.android.addiszena.network.models.WidgetNews;

import java.io.FileInputStream;
import java.io.ObjectInputStream;

/*
* t 0 - f = mainActivity, s = sheet
* t 1 - f = fragment, s = inputLayout
* t 2 - f = fragment, s = source
* t 3 - f1 = holder, f2 = news
* */

public final class DispatchClickListener implements View.OnClickListener {

    public final int type;
    public final Object first;
    public final Object second;

    public DispatchClickListener(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0: {
                MainActivity activity = (MainActivity) first;
                BottomSheetDialog sheet = (BottomSheetDialog) second;
                activity.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://www.facebook.com/example_channel")));
                // Dismissal follows startActivity, so if starting the activity throws, the sheet
                // stays open.
                sheet.dismiss();
                break;
            }
            case 1: {
                CreateNameFragment fragment = (CreateNameFragment) first;
                TextInputLayout inputLayout = (TextInputLayout) second;
                String name = fragment.nameInput.getText().toString();
                // An empty name shows an error on the input layout instead. Input made only of
                // spaces is not empty, so it passes this check.
                if (!name.isEmpty()) {
                    // The name screen closes; the save and the server update below go on.
                    fragment.getAccountActivity().exitToMain();
                    UserRepository repository = UserRepository.getInstance();
                    UserUpdateCallback callback = new UserUpdateCallback();
                    try {
                        LocalStorage storage = repository.store;
                        User user;
                        // Reads the User object serialized in the app's private file; any open,
                        // read or cast failure leaves user as null.
                        try (FileInputStream stream = storage.context.openFileInput("user_local.bin")) {
                            user = (User) new ObjectInputStream(stream).readObject();
                        } catch (Exception e) {
                            e.printStackTrace();
                            user = null;
                        }
                        // If the read failed, user is null here, so setName throws into the outer
                        // catch and saveUser is skipped. updateUser below runs in either case.
                        user.setName(name);
                        AppComponent.saveUser(user);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Sends only the name field to the server; the result goes to the new
                    // callback, not back to this listener.
                    repository.updateUser(new ServePost().set("name", name), callback);
                } else {
                    inputLayout.setError(fragment.getString(R.string.fui_missing_first_and_last_name));
                }
                break;
            }
            case 2: {
                NewsReadFragment fragment = (NewsReadFragment) first;
                String source = (String) second;
                Intent intent = new Intent(fragment.getContext(), SourceNewsActivity.class);
                // Passes type 1 and the source string as extras to SourceNewsActivity, whereas
                // SwitchClickListener starts the same activity with only the source extra.
                intent.putExtra("type", 1);
                intent.putExtra("source", source);
                fragment.startActivity(intent);
                break;
            }
            default: {
                HighlightHolder holder = (HighlightHolder) first;
                WidgetNews news = (WidgetNews) second;
                // Starts ReadActivity from the item view's context, passing the news item's id
                // under newsID.
                Intent intent = new Intent(holder.itemView.getContext(), ReadActivity.class);
                intent.putExtra("newsID", news.getId());
                holder.itemView.getContext().startActivity(intent);
                break;
            }
        }
    }

}
