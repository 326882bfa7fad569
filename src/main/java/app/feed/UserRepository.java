/*
 * Handles the signed-in user's server calls: login, profile update, per-user actions and logout.
 * The user id is never cached; getUserId reads the serialized User from a private file on each
 * call. The login and logout paths change that file through AppComponent.saveUser. Responses are
 * handled by the callback classes, which report back through ResultCallback.
 */
package app.feed;

import com.zenrovik.android.addiszena.models.User;
import com.zenrovik.android.addiszena.network.models.OnLoginPost;
import com.zenrovik.android.addiszena.network.models.ServePost;

import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;

import api.ApiClient;
import app.messaging.SubscriptionManager;
import app.storage.DbTable;

public final class UserRepository {
    public static UserRepository instance;

    public LocalStorage store;
    public androidx.fragment.app.NoOpHost activity;
    public ApiClient api;
    public String fcmToken;
    /** The signed-in account's fireId, which the server login takes. */
    public String sessionId = "";

    public interface ActivityHost {
    }

    /**
     * userId is empty for every response except a successful login.
     */
    public interface ResultCallback {
        void onResult(String userId, boolean success);
    }

    public interface CoinsCallback {
    }

    public static UserRepository getInstance() {
        AppComponent app = AppComponent.instance;

        // Created on the first call, using whatever AppComponent.instance holds at that time.
        if (UserRepository.instance == null) {
            UserRepository.instance = new UserRepository(app);
        }

        return UserRepository.instance;
    }

    public UserRepository(AppComponent app) {
        this.activity = new androidx.fragment.app.NoOpHost();
        this.api = new ApiClient();
        this.store = app.userStore;
        // Read once; a token saved later through AppPreferences.setFirebaseToken does not update
        // this field.
        this.fcmToken = app.prefs.prefs.getString("FcmToken", "");
    }

    public void postUserAction(ServePost data, String actionType, int isAdding,
                           final ResultCallback callback) {
        // With no signed-in user the request is dropped and callback is never called.
        if (this.getUserId().isEmpty()) {
            return;
        }

        this.api.service.updateUserAction(this.getUserId(), actionType, isAdding, data)
                .enqueue(new UserActionCallback(callback));
    }

    public final String getUserId() {
        User user;
        // A missing file, a bad stream or a different stored class all fall through to an empty
        // id.
        try (FileInputStream stream = this.store.context.openFileInput("user_local.bin")) {
            user = (User) new ObjectInputStream(stream).readObject();
        } catch (Exception e) {
            e.printStackTrace();
            user = null;
        }
        return (user == null) ? "" : user.getId();
    }

    /**
     * Sends the signed-in user with the local tags, muted sources, groups and token to the
     * server, which creates the user or finds it again; LoginResponseHandler applies the answer.
     */
    public void postLogin(User account, ResultCallback callback) {
        ServePost post = OnLoginPost.create(account).getPostData();
        this.sessionId = (String) post.data().get("fireId");
        this.api.service.createUser(post).enqueue(new LoginResponseHandler(this.activity, callback));
    }

    public void updateUser(ServePost userServePost, final ResultCallback callback) {
        // Unlike postUserAction, this sends even when the id is empty.
        this.api.service.updateUser(this.getUserId(), userServePost)
                .enqueue(new UpdateUserCallback(callback));
    }

    public void logout() {
        // The id is read before AppComponent.saveUser(null), so the unsubscribe uses the outgoing
        // user's topic.
        String userId = getUserId();
        SubscriptionManager.unsubscribe("User_" + userId);

        AppComponent.saveUser(null);
        // Clears the stored groups, then unmutes every table and reloads the publisher cache so
        // its muted list empties too.
        this.store.writeMyGroups(new HashMap<>());

        for (DbTable table : AppComponent.instance.database.tables) {
            table.unmuteAll();
        }

        PublisherRepository.getInstance().reloadFromDatabase();

        // Resets the share link, and the ad-free expiry key that the login handler fills.
        AppComponent.instance.prefs.prefs.edit().putString("appShareLink", "").apply();
        AppComponent.instance.prefs.prefs.edit().putLong("_AdFree", 0L).apply();
    }
}
