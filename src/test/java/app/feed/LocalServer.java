package app.feed;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.zenrovik.android.addiszena.App;

import database.DatabaseProvider;

import java.net.ServerSocket;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import server.ApiServer;

/** The server stand-in the tests point the app at, and a fresh start of the app's singletons. */
public final class LocalServer {
    /** The seeded users' fireIds: the uids the sign-in stand-in gives abebe@ and sara@example.com. */
    public static final String ABEBE = "f42c51de97363b918265167de9ae", SARA = "38ca8e25fc5e3f388fd4374af6c1";
    static String url;

    /**
     * Starts the server once, points the app at it and starts AppComponent and its repositories anew.
     * The choreographer stays paused: the app's loaders animate without end, so frames run only as
     * waitFor moves the clock on.
     */
    public static void reset() throws Exception {
        if (url == null) {
            url = ApiServer.start();
            System.setProperty("httpclient.alias.jobs.example", url);
        }
        App.apiUrl = url;
        // Replies to the calls an earlier test left running land now, on that test's state.
        ShadowChoreographer.setPaused(true);
        okhttp3.Dispatcher calls = new httpclient.OkHttpClient().dispatcher();
        for (int i = 0; i < 500 && calls.runningCallsCount() + calls.queuedCallsCount() > 0; i++) Thread.sleep(10);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        AppComponent.close();
        DatabaseProvider.instance = null;
        NewsRepository.instance = null;
        NewsBookmarkRepository.instance = null;
        PublisherRepository.instance = null;
        UserRepository.instance = null;
        // replaced at once, so an earlier test's thread that calls init meanwhile changes nothing
        AppComponent.instance = new AppComponent(RuntimeEnvironment.getApplication());
    }

    /** Builds, starts and shows an activity with the intent, as the launcher does. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) throws Exception {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return activity;
    }

    /** The base URL of a loopback port where nothing answers. */
    public static String nowhere() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://localhost:" + socket.getLocalPort() + "/";
        }
    }

    public interface Condition {
        boolean holds() throws Exception;
    }

    /** Runs the main looper, where replies land, and its frames until the condition holds (at most 60 s). */
    public static void waitFor(Condition condition) throws Exception {
        for (long end = System.currentTimeMillis() + 60000; !condition.holds() && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertTrue(condition.holds());
    }

    /** Signs a seeded user in as a returning user: the server login, applied by LoginResponseHandler. */
    public static void login(String fireId) throws Exception {
        boolean[] done = new boolean[1];
        UserRepository users = UserRepository.getInstance();
        users.api.service.loginUser(fireId, "").enqueue(new LoginResponseHandler(users.activity, (id, ok) -> done[0] = ok));
        waitFor(() -> done[0]);
    }
}
