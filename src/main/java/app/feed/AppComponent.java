/*
 * Keeps one app-wide holder of live user state, preferences, local storage and the database. init
 * builds it once, and its constructor restores the user that saveUser serializes to the private
 * file user_local.bin and loads the total read count from preferences. The static accessors read
 * the shared instance. Before init, they either build fresh storage or preferences objects from
 * the given context, or return null or an empty id.
 */
package app.feed;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.zenrovik.android.addiszena.models.User;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import database.DatabaseProvider;

public final class AppComponent {

    /**
     * Set only by init and null until then, which the static helpers check before use.
     */
    public static AppComponent instance;
    public MutableLiveData<User> userLive = new MutableLiveData<>();
    public MutableLiveData<Integer> readCountLive = new MutableLiveData<>();
    public MutableLiveData<String> tokenLive = new MutableLiveData<>("");
    /** Observed by MainActivity. */
    public MutableLiveData<Object> userState = new MutableLiveData<>(), forumGroups = new MutableLiveData<>();
    public final Logger logger = new Logger();

    public AppPreferences prefs;
    public LocalStorage userStore;
    public DatabaseProvider database;

    public AppComponent(Application application) {
        this.prefs = new AppPreferences(application);
        this.userStore = new LocalStorage(application);
        database = DatabaseProvider.getInstance(application.getApplicationContext());

        // restore the user saved by saveUser, if any
        User user;
        // A missing file on first launch, an unreadable file or a class mismatch all land in the
        // catch and leave the user null.
        try (FileInputStream stream = this.userStore.context.openFileInput("user_local.bin")) {
            user = (User) new ObjectInputStream(stream).readObject();
        } catch (Exception e) {
            e.printStackTrace();
            user = null;
        }
        // MutableLiveData.setValue must run on the main thread, so construction, and with it init,
        // must too.
        userLive.setValue(user);
        readCountLive.setValue(prefs.prefs.getInt("TotalReadCount", 0));
    }

    public static void close() {
        if (instance == null) return;
        instance.database.db.close();
    }

    public static void saveUser(User value) {
        AppComponent current = instance;
        if (current == null) return;
        // The live value is set before writing, so observers see the new user even when the write
        // below fails.
        current.userLive.setValue(value);
        try {
            // Mode 0 is Context.MODE_PRIVATE, so each save replaces the whole file instead of
            // appending to it.
            FileOutputStream stream = current.userStore.context.openFileOutput("user_local.bin", 0);
            ObjectOutputStream out = new ObjectOutputStream(stream);
            out.writeObject(value);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static AppComponent getInstance() {
        return instance;
    }

    public static void init(Application application) {
        // Later calls are ignored, even when given another application.
        if (instance == null) {
            instance = new AppComponent(application);
        }
    }

    public static LocalStorage getUserStore(Context context) {
        // Before init, each call builds a new LocalStorage that is not kept.
        return instance == null ?
                new LocalStorage(context) :
                instance.userStore;
    }

    public static AppPreferences getPrefsFor(Context context) {
        return instance == null ?
                new AppPreferences(context) :
                instance.getPrefs();
    }

    public final AppPreferences getPrefs() {
        return prefs;
    }

    public static User getCurrentUser() {
        return instance == null ?
                null :
                getInstance().userLive.getValue();
    }

    public static String getUserId() {
        User user = getCurrentUser();
        // Empty string when there is no instance or no saved user.
        return user == null ? "": user.getId();
    }

    /** The installed app's version name. */
    public static String versionName() throws Exception {
        // Needs init to have run, since the context comes from the shared user store.
        Context context = instance.userStore.context;
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    }

    /** Debug log lines of the app's own. */
    public static final class Logger {
        public void log(String message) {
            Log.d("AppComponent", message);
        }
    }
}
