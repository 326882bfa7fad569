/*
 * Drives the account flows end to end against the local API server and checks the results in three
 * places: the server's user record, the app's stored user and home's header name. The helpers run
 * in a fixed order. openAccount launches home and relaunches the activity it started, and signIn
 * drives the kickoff screen and hands its result back by hand. serverUser reads the server's
 * record for a Firebase uid. Each test goes through signIn, with the app's singletons reset first.
 */
package app.account;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import app.feed.AppComponent;
import app.feed.LocalServer;
import app.feed.UserRepository;
import app.identity.Credential;

import com.firebase.ui.auth.KickoffActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.zenrovik.android.addiszena.MainActivity;
import com.zenrovik.android.addiszena.R;
import com.zenrovik.android.addiszena.acc.AccountActivity;
import com.zenrovik.android.addiszena.models.GkaCoin;
import com.zenrovik.android.addiszena.network.models.OnLoginGet;
import com.zenrovik.android.addiszena.network.models.ServePost;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Sign-in, name, profile, sign out and referral, driven from home's drawer header. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Set by openAccount and later used for header assertions. A second openAccount call replaces
     * it with a newly launched home.
     */
    MainActivity main;

    @Before
    public void start() throws Exception {
        // The app's singletons restart for every test. The server starts only once, so its records
        // persist from test to test.
        LocalServer.reset();
    }

    /** Home's drawer header opens the account screen (Login when signed out, else the profile). */
    AccountActivity openAccount(Intent launch) throws Exception {
        // Robolectric only records the activity that home starts. The account screen is relaunched
        // from that recorded intent.
        main = LocalServer.launch(MainActivity.class, launch);
        main.navigationView.A.v.getChildAt(0).performClick();
        return LocalServer.launch(AccountActivity.class, shadowOf(main).getNextStartedActivity());
    }

    /**
     * Signs in on the sign-in screen the account screen starts (or leaves it, with null), giving the
     * name where it asks for one, and hands its result back.
     */
    AccountActivity signIn(Intent launch, String emailOrPhone, String name) throws Exception {
        AccountActivity account = openAccount(launch);
        // The account screen starts sign-in for a result. The request is captured here so that its
        // result can be delivered back by hand at the end.
        ShadowActivity.IntentForResult request = shadowOf(account).getNextStartedActivityForResult();
        KickoffActivity kickoff = LocalServer.launch(KickoffActivity.class, request.intent);
        // Pressing back with no input leaves sign-in without a user.
        if (emailOrPhone == null) kickoff.onBackPressed();
        else {
            // The submit button is taken as the third child of the field's parent, and the same
            // button also submits the name step.
            View button = ((ViewGroup) kickoff.field.getParent()).getChildAt(2);
            kickoff.field.setText(emailOrPhone);
            button.performClick();
            // The name field is not shown for every sign-in. When it is visible, a second click
            // submits the name.
            if (kickoff.name.getVisibility() == View.VISIBLE) {
                kickoff.name.setText(name);
                button.performClick();
            }
        }
        // Waits until the kickoff screen finishes on its own, so its result code and intent are
        // final before they are handed back.
        LocalServer.waitFor(kickoff::isFinishing);
        // receiveResult delivers the result to the account screen, just as the system would after
        // the started activity ends.
        shadowOf(account).receiveResult(request.intent, shadowOf(kickoff).getResultCode(), shadowOf(kickoff).getResultIntent());
        return account;
    }

    static OnLoginGet serverUser(String fireId) throws Exception {
        // Calls the login endpoint synchronously on the test thread, bypassing the app's
        // callbacks, to read the server's record for a uid.
        return UserRepository.getInstance().api.service.loginUser(fireId, "").execute().body().data();
    }

    static void click(AccountActivity account, String tag, int id) {
        // Clicks the view with the given id inside the fragment found under the tag. That fragment
        // must be attached and have a view.
        account.getSupportFragmentManager().D(tag).getView().findViewById(id).performClick();
    }

    @Test
    public void newEmailUserGivesANameAtSignInAndChangesItOnTheProfile() throws Exception {
        AccountActivity account = signIn(new Intent(), "new.reader@example.com", "Hanna");
        // Sign-in counts as complete only once the account screen finishes, so the Firebase user
        // is read after that.
        LocalServer.waitFor(account::isFinishing);
        String fireId = FirebaseAuth.getInstance().getCurrentUser().getUid();
        assertEquals("new.reader@example.com", serverUser(fireId).email());
        assertEquals("Hanna", serverUser(fireId).name());
        // The app's stored user id must equal the server record's id, not the Firebase uid.
        assertEquals(serverUser(fireId).getId(), AppComponent.getUserId());
        assertEquals("Hanna", main.userNameView.getText().toString());

        AccountActivity profile = openAccount(new Intent());
        ProfileFragment fragment = (ProfileFragment) profile.getSupportFragmentManager().D("profile_fragment");
        // the email and phone only show: typing there changes nothing
        assertEquals("new.reader@example.com", fragment.emailInput.getText().toString());
        for (TextInputEditText field : new TextInputEditText[]{fragment.emailInput, fragment.phoneInput}) {
            String shown = field.getText().toString();
            field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_1));
            assertEquals(shown, field.getText().toString());
        }
        fragment.nameInput.setText("Hanna Bekele");
        click(profile, "profile_fragment", R.id.update);
        // The update is sent asynchronously, so the server is polled until the new name appears.
        // The header of the home launched by the second openAccount must show it too.
        LocalServer.waitFor(() -> "Hanna Bekele".equals(serverUser(fireId).name()));
        assertEquals("Hanna Bekele", main.userNameView.getText().toString());
    }

    @Test
    public void seededUserSignsInAsHimselfOnAFreshInstall() throws Exception {
        // signIn returns the account screen, and polling its isFinishing waits for the sign-in to
        // end.
        LocalServer.waitFor(signIn(new Intent(), "abebe@example.com", "Abe")::isFinishing);
        // the server's own user 1, not a new one with the same email
        assertEquals("1", AppComponent.getUserId());
        // Exactly groups 1 and 2 must come back into the local group store, restored from the
        // server at sign-in.
        assertEquals(Set.of("1", "2"), AppComponent.instance.userStore.readMyGroups().keySet());
        assertTrue(AppComponent.instance.database.getTagTable().getFollowed().contains("football"));
        assertEquals("Abebe", main.userNameView.getText().toString());
    }

    @Test
    public void leavingTheSignInScreenClosesTheAccountScreenSignedOut() throws Exception {
        // No wait is needed here, because backing out has already finished the account screen when
        // the result is received.
        assertTrue(signIn(new Intent(), null, null).isFinishing());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(AppComponent.getCurrentUser());
    }

    @Test
    public void newPhoneUserNamesThemselvesOnTheNameScreen() throws Exception {
        // No name is given during sign-in. The name is entered afterwards on the account screen's
        // username fragment.
        AccountActivity account = signIn(new Intent(), "+251911000201", null);
        String fireId = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // Waits until the app has stored its user before looking up the name fragment.
        LocalServer.waitFor(() -> AppComponent.getCurrentUser() != null);
        CreateNameFragment names = (CreateNameFragment) account.getSupportFragmentManager().D("username_fragment");

        // Submitting an empty name must show the missing-name error on its layout and keep the
        // screen open.
        click(account, "username_fragment", R.id.button_create);
        assertEquals(account.getString(R.string.fui_missing_first_and_last_name),
                ((TextInputLayout) names.getView().findViewById(R.id.name_layout)).getError());
        assertFalse(account.isFinishing());

        names.nameInput.setText("Kebede");
        click(account, "username_fragment", R.id.button_create);
        // A valid name closes the account screen at once. The server write is polled for
        // separately.
        assertTrue(account.isFinishing());
        LocalServer.waitFor(() -> "Kebede".equals(serverUser(fireId).name()));
        assertEquals("+251911000201", serverUser(fireId).phone());
    }

    /** A server account with ad-free time, a group, a followed tag and a muted source, known on this device. */
    static long returningUser(String email) throws Exception {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // Signs in through Firebase only to learn the uid this email gets, then signs out so that
        // the app later starts signed out.
        String fireId = auth.signInWithCredential(new Credential("password", email)).getResult().user.getUid();
        auth.signOut();
        // The ad-free end is set three days ahead (3 × 86,400,000 ms) and returned so it can be
        // compared exactly.
        long adFree = System.currentTimeMillis() + 3 * 86400000L;
        Map<String, Object> extra = Map.of("groups", List.of("3"), "tags", List.of("coffee", "marathon"),
                "muted", List.of("Tech Horn"), "adFree", adFree);
        // The server record is created directly, with extra holding the groups, tags, muted
        // sources and ad-free end, so the app first meets this user at the later sign-in.
        UserRepository.getInstance().api.service.createUser(new ServePost().set("fireId", fireId)
                .set("name", "Dawit").set("email", email).set("extra", extra)).execute();
        return adFree;
    }

    @Test
    public void returningUserGetsAdFreeGroupsTagsAndMutesBack() throws Exception {
        long adFree = returningUser("back.again@example.com");
        AccountActivity account = signIn(new Intent(), "back.again@example.com", null);
        LocalServer.waitFor(account::isFinishing);
        assertEquals("Dawit", AppComponent.getCurrentUser().name());
        // The restored ad-free end must be stored unchanged under the _AdFree preference key.
        assertEquals(adFree, AppComponent.instance.prefs.prefs.getLong("_AdFree", 0));
        assertTrue(AppComponent.instance.userStore.readMyGroups().containsKey("3"));
        assertTrue(AppComponent.instance.database.getTagTable().getFollowed().containsAll(List.of("coffee", "marathon")));
        // mutedSources is compared through toString, so this only checks that the source name
        // appears somewhere.
        assertTrue(app.feed.PublisherRepository.getInstance().mutedSources.toString().contains("Tech Horn"));
        assertEquals("Dawit", main.userNameView.getText().toString());
    }

    @Test
    public void signOutClearsTheUserGroupsMutesAndAdFreeTime() throws Exception {
        returningUser("leaving@example.com");
        LocalServer.waitFor(signIn(new Intent(), "leaving@example.com", null)::isFinishing);
        // Confirms that ad-free time was restored before signing out, so the later zero shows that
        // sign-out cleared it.
        assertTrue(AppComponent.instance.prefs.getAdFreeRemaining() > 0);

        AccountActivity profile = openAccount(new Intent());
        // Logout signs out and finishes the profile screen, which is what the wait that follows
        // relies on.
        click(profile, "profile_fragment", R.id.logout);
        LocalServer.waitFor(profile::isFinishing);
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(AppComponent.getCurrentUser());
        assertTrue(AppComponent.instance.userStore.readMyGroups().isEmpty());
        assertEquals(0, app.feed.PublisherRepository.getInstance().mutedSources.size());
        assertEquals(0, AppComponent.instance.prefs.getAdFreeRemaining());
        // With no user signed in, the header falls back to the login label.
        assertEquals(main.getString(R.string.login), main.userNameView.getText().toString());
    }

    @Test
    public void avatarChangeUpdatesTheServer() throws Exception {
        LocalServer.waitFor(signIn(new Intent(), "avatar.picker@example.com", "Selam")::isFinishing);
        String fireId = FirebaseAuth.getInstance().getCurrentUser().getUid();
        assertEquals("Selam", serverUser(fireId).name());
        AccountActivity profile = openAccount(new Intent());
        ProfileFragment fragment = (ProfileFragment) profile.getSupportFragmentManager().D("profile_fragment");
        ViewGroup list = fragment.getView().findViewById(R.id.recyclerView);
        ViewGroup avatars = (ViewGroup) ((ViewGroup) list.getChildAt(0)).getChildAt(0); // the rows, in a scroller
        // The avatar rows fill in asynchronously, so the test waits until index 7 exists before
        // clicking it.
        LocalServer.waitFor(() -> avatars.getChildCount() > 7);
        avatars.getChildAt(7).performClick();
        // Clicking the avatar at index 7 must set avatar 7 on the server.
        LocalServer.waitFor(() -> serverUser(fireId).avatar() == 7);
        assertEquals(7, AppComponent.getCurrentUser().avatar());
        // with the stored user gone, a tap sends nothing
        profile.deleteFile("user_local.bin");
        avatars.getChildAt(3).performClick();
        // The server must still hold avatar 7 after the tap.
        assertEquals(7, serverUser(fireId).avatar());
    }

    @Test
    public void referralLinkRewardsTheInviterAndTheSignInAccepts() throws Exception {
        // The inviter's coin log is read before the sign-in, so that exactly one new entry can be
        // counted afterwards.
        List<GkaCoin> before = UserRepository.getInstance().api.service.getCoinLog("2").execute().body().data();
        // The rby query parameter names user 2 as the inviter, and this link is home's launch
        // intent.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://addiszena.example/invite?rby=2"));
        LocalServer.waitFor(signIn(link, "invited@example.com", "Yonas")::isFinishing);
        List<GkaCoin> after = UserRepository.getInstance().api.service.getCoinLog("2").execute().body().data();
        assertEquals(before.size() + 1, after.size());
        // The newest entry in the inviter's log must be of type invites.
        assertEquals("invites", after.get(after.size() - 1).type);

        String userId = AppComponent.getUserId();
        // The new user's reward arrives later, so the test polls until the coin log has any entry;
        // the first entry must then be accept.
        LocalServer.waitFor(() -> !UserRepository.getInstance().api.service.getCoinLog(userId).execute().body().data().isEmpty());
        assertEquals("accept", UserRepository.getInstance().api.service.getCoinLog(userId).execute().body().data().get(0).type);
    }
}
