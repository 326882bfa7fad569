/*
 * Handles clicks for several unrelated screens, picking the behaviour from the action code fixed
 * at construction and casting delegate to the type that code expects. Action 0 toggles password
 * masking on a PasswordToggleDelegate's field, and 1 either opens the username step or merges
 * edited profile fields into the locally stored user and sends the changed ones to UserRepository.
 * Action 2 retries the following list, 3 opens a feedback e-mail, and every other code opens the
 * source screen for a News item. The listener keeps no state beyond its two final fields.
 */
package app.textinput.endicon;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.zenrovik.android.addiszena.R;
import com.zenrovik.android.addiszena.SourceNewsActivity;
import com.zenrovik.android.addiszena.acc.AccountActivity;
import com.zenrovik.android.addiszena.models.User;
import com.zenrovik.android.addiszena.network.models.News;
import com.zenrovik.android.addiszena.network.models.ServePost;

import app.account.ProfileFragment;
import app.auth2.ResultDispatcher;
import app.feed.AppComponent;
import app.feed.LocalStorage;
import app.feed.UserRepository;
import app.feed2.FollowingFragment;
import app.feed2.SupportFragment;

import java.io.FileInputStream;
import java.io.ObjectInputStream;

// Click listener shared by several screens; action selects what a click does on the given target.
public final class EndIconClickListener implements View.OnClickListener {

    /**
     * Its type must match action: 0 PasswordToggleDelegate, 1 ProfileFragment, 2
     * FollowingFragment.ErrorStateAdapter, 3 SupportFragment, anything else News. A mismatch throws
     * ClassCastException on click.
     */
    public final Object delegate;
    /**
     * Read only in onClick; 0 to 3 have their own branches and any other value, negatives
     * included, takes the default News branch.
     */
    public final int action;

    public EndIconClickListener(int action, Object delegate) {
        this.action = action;
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            // toggle password visibility while keeping the cursor position
            case 0: PasswordToggleDelegate delegate1 = (PasswordToggleDelegate) this.delegate;
                EditText editText = delegate1.editText;
                if (editText != null) {
                    // Saved before the swap so the cursor can be put back afterwards;
                    // getSelectionEnd returns -1 when there is no selection, which the check below
                    // skips.
                    int selectionEnd = editText.getSelectionEnd();
                    // True when the field is currently masked, so the next line removes the mask;
                    // otherwise it installs the shared PasswordTransformationMethod instance.
                    boolean showingText = delegate1.editText != null && delegate1.editText.getTransformationMethod() instanceof PasswordTransformationMethod;
                    delegate1.editText.setTransformationMethod(showingText ? null : PasswordTransformationMethod.getInstance());
                    if (selectionEnd >= 0) {
                        delegate1.editText.setSelection(selectionEnd);
                    }
                    delegate1.updateToggle();
                }
                break;
            case 1: ProfileFragment fragment = (ProfileFragment) this.delegate;
                final int launchAuthActivity = 0;
                // A static requestCode of 0 opens the username step and skips saving entirely; any
                // other value runs the save below.
                if (AccountActivity.requestCode == launchAuthActivity) {
                    fragment.getAccountActivity().showUsernameFragment();
                } else {
                    CharSequence text = fragment.nameInput.getText();
                    // A null or empty name field leaves currentUser's name as it was instead of
                    // blanking it.
                    if((text != null) && (text.length() > 0)) {
                        fragment.currentUser.setName(text.toString());
                    }
                    AccountActivity accountActivity = fragment.getAccountActivity();
                    User user = fragment.currentUser;
                    accountActivity.progressBar.setVisibility(View.VISIBLE);
                    UserRepository instance = UserRepository.getInstance();
                    ResultDispatcher resultDispatcher = new ResultDispatcher(5, accountActivity);
                    String name = user.name();
                    String email = user.email();
                    String phone = user.phone();
                    LocalStorage store = instance.store;
                    // Filled from the app-private file user_local.bin; if the file is missing or
                    // cannot be deserialised, the exception is printed and this stays null.
                    User retrievedUser = null;
                    try {
                        FileInputStream file = store.context
                                .openFileInput("user_local.bin");
                        ObjectInputStream ois = new ObjectInputStream(file);
                        User userOld = (User) ois.readObject();
                        ois.close();
                        retrievedUser = userOld;
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // lets update user
                    ServePost post = new ServePost();
                    try {
                        if(name != null && !name.isEmpty()){
                            if(!name.equals(retrievedUser.name())){
                                retrievedUser.setName(name);
                                post.set("name", name);
                            }
                        }
                        if (email != null && !email.isEmpty()) {
                            if (!email.equals(retrievedUser.email())) {
                                retrievedUser.setEmail(email);
                                post.set("email", email);
                            }
                        }
                        if(phone != null && !phone.isEmpty()){
                            if (!phone.equals(retrievedUser.phone())) {
                                retrievedUser.setPhone(phone);
                                post.set("phone", phone);
                            }
                        }
                        // Saves the merged copy locally before the request; any exception in this
                        // block, including one from a null retrievedUser, is printed and the
                        // request below is still sent with whatever fields were already set.
                        AppComponent.saveUser(retrievedUser);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    // Sent even when post holds no fields; results go to the ResultDispatcher
                    // built above for accountActivity, whose progress bar was shown before the
                    // file read.
                    instance.updateUser(post, resultDispatcher);
                }
                break;
            case 2: ((FollowingFragment.ErrorStateAdapter) this.delegate).fragment.onRetry();
                break;
            // open a feedback e-mail with device details
            case 3: SupportFragment fragment1 = (SupportFragment) this.delegate;
                Context context = fragment1.getContext();
                String appString = context.getResources().getString(R.string.app_name);
                String AppVersionName = "Version 6.2.5";
                String versionCode = "105";

                context.getResources().getString(R.string.feedback);
                // Version name and code are fixed strings, not read from the package, so the
                // subject reads "Feedback On <app_name> Version 6.2.5".
                String subject = "Feedback On " + appString + " " + AppVersionName;
                String message = " \n \n \n \n\n\n" +
                        "App Version Code: " + versionCode + "\n" +
                        "Phone: " + Build.MANUFACTURER + "\n" +
                        "Model: " + Build.MODEL + "\n" +
                        "Android Version: " + Build.VERSION.RELEASE + "\n" +
                        "OS Version: " + System.getProperty("os.version");

                // ACTION_SENDTO with a mailto URI limits handlers to e-mail apps; startActivity
                // throws ActivityNotFoundException when none is installed.
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:feedback@app.example"));
                intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                intent.putExtra(Intent.EXTRA_TEXT, message);
                context.startActivity(intent);
                break;
            // The delegate must be a News; the source screen is started from the clicked view's
            // context, with getSource() under the "source" extra.
            default: News news = (News) this.delegate;
                Context context1 = v.getContext();
                Intent intent1 = new Intent(context1, SourceNewsActivity.class);
                intent1.putExtra("source", news.getSource());
                context1.startActivity(intent1);
        }
    }
}
