/*
 * Drives MainActivity's forum screens under Robolectric the way a user would, against LocalServer.
 * It opens the forum through the gotoFrag extra, taps views found by their visible text, and polls
 * with LocalServer.waitFor until the screen or the server reaches the expected state. screen()
 * reads the visible texts in view-tree order, last() finds the last view showing a text, row()
 * climbs from such a text to its list row, and more() picks an item from a row's popup menu.
 * Server-side checks call ThreadRepository's API directly. Tests that redirect hosts through
 * App.apiUrl or httpclient.alias system properties put them back in finally blocks.
 */
package forum.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.feed.LocalServer;
import app.feed.ThreadRepository;
import app.request.ThreadListRequest;

import com.sun.net.httpserver.HttpServer;
import com.zenrovik.android.addiszena.App;
import com.zenrovik.android.addiszena.MainActivity;
import com.zenrovik.android.addiszena.R;
import com.zenrovik.android.addiszena.acc.AccountActivity;
import com.zenrovik.android.addiszena.models.GroupObject;
import com.zenrovik.android.addiszena.network.models.ServePost;
import com.zenrovik.android.addiszena.network.models.ThreadList;
import com.zenrovik.android.addiszena.network.models.ThreadPost;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/** The forum as a user runs it from the drawer's forum item (gotoFrag=forums), on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ForumTest {
    /**
     * Set by launchForum and read by every helper that walks or clicks the screen, so launchForum
     * or openForum must run first.
     */
    MainActivity activity;

    @Before
    public void start() throws Exception {
        // Resets LocalServer before each test, so data written by one test, such as posts, votes
        // or group membership, does not carry into the next.
        LocalServer.reset();
    }

    /** Signs the seeded user in (none: signed out) and opens the forum with all groups loaded. */
    void openForum(String fireId) throws Exception {
        if (fireId != null) LocalServer.login(fireId);
        launchForum();
        // "Tech talk" is the last group under "All groups", so once it shows, the whole list has
        // loaded.
        LocalServer.waitFor(() -> screen().contains("Tech talk"));
    }

    void launchForum() throws Exception {
        activity = LocalServer.launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("gotoFrag", "forums"));
    }

    /** Taps the group's card (the last one, under "All groups") and waits for the post. */
    void openGroup(String group, String post) throws Exception {
        // A joined group is listed both under "My groups" and "All groups"; last() picks the card
        // under "All groups".
        click(last(group));
        LocalServer.waitFor(() -> screen().contains(post));
    }

    /** The texts shown, in order. */
    List<String> screen() {
        List<String> out = new ArrayList<>();
        // Passing null as the text makes no view match, since equals(null) is false, so only the
        // texts are collected.
        collect(activity.getWindow().getDecorView(), null, out, new ArrayList<>());
        return out;
    }

    View last(String text) {
        List<View> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), text, new ArrayList<>(), views);
        // Throws IndexOutOfBoundsException when no visible view shows exactly that text (get(-1)).
        return views.get(views.size() - 1);
    }

    static void collect(View v, String text, List<String> texts, List<View> views) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so hidden screens
        // and tabs add no texts.
        if (v.getVisibility() != View.VISIBLE) return;
        // EditText is left out so typed input does not count as shown text, and empty labels are
        // skipped.
        if (v instanceof TextView t && !(v instanceof EditText) && t.getText().length() > 0) {
            texts.add(t.getText().toString().trim());
            // Matches against the trimmed text, so the text must equal the label exactly, not just
            // appear inside it.
            if (texts.get(texts.size() - 1).equals(text)) views.add(v);
        }
        // Visits the view before its children, in child order, which gives texts in layout-tree
        // order.
        if (v instanceof ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), text, texts, views);
    }

    /** A tap: on the view or the nearest one around it that takes clicks. */
    static void click(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        // Clicks the first view, going up from the one given, that has a click listener, as a tap
        // on an inner label would reach it.
        v.performClick();
    }

    /** The post's or reply's row in its list. */
    View row(String text) {
        // Climbs until the view's great-grandparent is the RecyclerView. This stops two levels
        // inside the list item, on the view that holds the row's buttons (more, replay, up,
        // likeCount).
        View row = last(text);
        while (!(row.getParent().getParent().getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return row;
    }

    void send(String text) {
        ((EditText) activity.findViewById(R.id.inputView)).setText(text);
        // click() climbs from the button to its listener, as for any other tap.
        click(activity.findViewById(R.id.sendButton));
    }

    /** Picks an item of the row's "More" menu. */
    void more(String post, int item) {
        click(row(post).findViewById(R.id.more));
        // Calls the popup's item listener with the chosen item instead of tapping a shown menu, so
        // the menu never has to be laid out.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    /** The post among the group's newest on the server, as the signed-in user sees it. */
    static ThreadPost post(String group, String text) throws Exception {
        ThreadRepository repository = ThreadRepository.getInstance();
        // Requests page 0 of the group's threads with two empty filter strings, as the signed-in
        // user would see them.
        ThreadList posts = repository.api.getThreadList(new ThreadListRequest(0, group, new String[]{"", ""}).toParams()).execute().body();
        // Returns the first post whose text contains the substring, or null when none does.
        // "Delete me" also matches "Delete me first", which is why that test deletes the latter
        // first.
        for (int i = 0; i < posts.size(); i++) if (posts.get(i).text().contains(text)) return posts.get(i);
        return null;
    }

    /** Another user's post or reply (type 2), written straight to the server. */
    static int write(String from, int parent, int type, String text) throws Exception {
        // The tests pass a group id as parent for a post (type 0) and a post id for a reply (type
        // 2).
        ServePost post = new ServePost().set("from", from).set("parent", "" + parent).set("type", type).set("content", text);
        // Returns the new post's id from the "id" field of the response data, so later writes can
        // reply to it.
        return ThreadRepository.getInstance().api.converse(post).execute().body().data().get("id").getAsInt();
    }

    static List<String> groupsOnServer(String fireId) throws Exception {
        List<String> ids = new ArrayList<>();
        // Logs the user in on the server with an empty second argument and lists the ids of the
        // groups in the response's extra data.
        for (GroupObject g : ThreadRepository.getInstance().api.loginUser(fireId, "").execute().body().data().extra().groups) ids.add(g.getId());
        return ids;
    }

    /** Back from a group's tab to the group list. */
    void back() throws Exception {
        activity.onBackPressed();
        // Back is done only once "All groups" shows again.
        LocalServer.waitFor(() -> screen().contains("All groups"));
    }

    List<String> myGroups() {
        List<String> s = screen();
        // Takes the texts between the "My groups" and "All groups" headers: group names and
        // descriptions alternate.
        return s.subList(s.indexOf("My groups") + 1, s.indexOf("All groups"));
    }

    @Test
    public void groupListShowsMyGroupsThenAllGroups() throws Exception {
        openForum(LocalServer.ABEBE);
        List<String> s = screen();
        // Abebe belongs to General and Football fans, each listed by name and then description.
        assertEquals(List.of("General", "Talk about anything in the news.", "Football fans", "League, derbies and the national team."), myGroups());
        assertEquals(List.of("General", "Talk about anything in the news.", "Football fans", "League, derbies and the national team.",
                "Money and markets", "Prices, rates and business.", "Tech talk", "Phones, apps and the internet."), s.subList(s.indexOf("All groups") + 1, s.size()));
    }

    @Test
    public void groupListRetriesUntilTheGroupsCome() throws Exception {
        System.setProperty("httpclient.alias.127.0.0.1", "http://127.0.0.1:1/"); // no one answers there
        try {
            launchForum();
            LocalServer.waitFor(() -> screen().contains("Could not load the groups."));
            click(last("Retry"));
            LocalServer.waitFor(() -> screen().contains("Retry")); // a failed retry offers another
        } finally {
            System.clearProperty("httpclient.alias.127.0.0.1");
        }
        // With the alias cleared, the request goes to LocalServer again, so this retry loads the
        // groups.
        click(last("Retry"));
        LocalServer.waitFor(() -> screen().contains("Tech talk"));
    }

    @Test
    public void aGroupListsItsThreadsPageByPage() throws Exception {
        // Six posts go to group 4, which the test opens as "Tech talk".
        for (int i = 0; i < 6; i++) {
            write("2", 4, 0, "Page post " + i);
            Thread.sleep(2); // pages are cut by post time
        }
        openForum(null);
        openGroup("Tech talk", "Page post 5");
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // j() counts the adapter's items: 5 of the 6 posts plus a load-more row, so the oldest
        // one, Page post 0, is left for the next page.
        assertEquals(6, list.getAdapter().j()); // five posts, then the row that loads more
        assertFalse(screen().contains("Page post 0"));
        // Scrolling to the load-more row starts the next page, which brings in Page post 0.
        list.scrollToPosition(list.getAdapter().j() - 1);
        LocalServer.waitFor(() -> screen().contains("Page post 0"));
    }

    @Test
    public void leavingAndJoiningChangeTheServerAndMyGroups() throws Exception {
        openForum(LocalServer.ABEBE);
        openGroup("Football fans", "What a derby that was!");
        // Leaves through the activity's options menu item. The server check waits for group "2",
        // Football fans, to drop out of Abebe's groups.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.popup_leave_forum));
        LocalServer.waitFor(() -> !groupsOnServer(LocalServer.ABEBE).contains("2"));
        back();
        assertEquals(List.of("General", "Talk about anything in the news."), myGroups());

        // Football fans now appears only under "All groups"; opening it as a non-member shows
        // "Join group" on the action button.
        click(last("Football fans"));
        LocalServer.waitFor(() -> screen().contains("Join group"));
        click(activity.findViewById(R.id.actionButton));
        LocalServer.waitFor(() -> groupsOnServer(LocalServer.ABEBE).contains("2"));
        // After joining, the bar shows "Send" instead of "Join group".
        assertTrue(screen().contains("Send"));
        back();
        assertTrue(myGroups().contains("Football fans"));
    }

    @Test
    public void aPostAndAReplyReachTheServerAndShow() throws Exception {
        openForum(LocalServer.SARA);
        openGroup("General", "Welcome to the forum!");
        send("Hello from Sara");
        LocalServer.waitFor(() -> screen().contains("Hello from Sara"));
        // The server stores the post under Sara's name, taken from the signed-in user rather than
        // from the text.
        assertEquals("Sara", post("1", "Hello from Sara").user().name());

        // Tapping the row's replay button shows a "Replying to:" banner quoting the post.
        click(row("Hello from Sara").findViewById(R.id.replay));
        assertTrue(screen().contains("Replying to: Hello from Sara"));
        send("Me too");
        LocalServer.waitFor(() -> screen().contains("Me too"));
        assertTrue(post("1", "Hello from Sara").replays().get(0).text().contains("Me too"));
        // Sending the reply clears the banner, so the next message is a plain post again.
        assertFalse(screen().contains("Replying to: Hello from Sara"));
    }

    @Test
    public void deletingRemovesAReplyThenAPost() throws Exception {
        // Builds a post with one reply. After a short sleep, a newer post is written, which lists
        // above it.
        int id = write("2", 1, 0, "Delete me");
        write("2", id, 2, "Delete my reply");
        Thread.sleep(5);
        write("2", 1, 0, "Delete me first");
        openForum(LocalServer.SARA);
        // Waiting for the reply text means the page with the post and its reply has loaded.
        openGroup("General", "Delete my reply");

        // the newer post above goes first, which moves the one with the reply up a row
        more("Delete me first", R.id.popup_delete_comm);
        LocalServer.waitFor(() -> !screen().contains("Delete me first"));
        more("Delete my reply", R.id.popup_delete_comm);
        // The reply is gone on the server when the post's reply list is empty; the post itself
        // stays until the next deletion.
        LocalServer.waitFor(() -> post("1", "Delete me").replays().isEmpty());
        assertFalse(screen().contains("Delete my reply"));
        more("Delete me", R.id.popup_delete_comm);
        LocalServer.waitFor(() -> post("1", "Delete me") == null);
        assertFalse(screen().contains("Delete me"));

        // a reply with no body (the server knows no such path) is one failure for the listener
        List<Boolean> results = new CopyOnWriteArrayList<>();
        String server = App.apiUrl;
        App.apiUrl = server + "gone/";
        try {
            // removePost is called while apiUrl points to a path the server does not know, and the
            // URL is restored once the call returns. The result comes later through the listener,
            // so waitFor polls for it.
            ThreadRepository.removePost(id, results::add);
        } finally {
            App.apiUrl = server;
        }
        LocalServer.waitFor(() -> !results.isEmpty());
        // Exactly one false: the failed delete reaches the listener once.
        assertEquals(List.of(false), results);
    }

    @Test
    public void aVoteAndAFlagAreSent() throws Exception {
        int id = write("2", 1, 0, "Vote on me");
        openForum(LocalServer.ABEBE);
        openGroup("General", "Vote on me");
        click(row("Vote on me").findViewById(R.id.up));
        // The like count updates on screen right away, before the server has confirmed the vote.
        assertEquals("1 likes", ((TextView) row("Vote on me").findViewById(R.id.likeCount)).getText().toString());
        LocalServer.waitFor(() -> post("1", "Vote on me").meta().myVote() == 1);

        // the flag goes to the second host, jobs.example: here a recorder stands in for it
        List<String> asked = new CopyOnWriteArrayList<>();
        // Port 0 lets the system choose a free loopback port, which the alias below then points
        // to.
        HttpServer jobs = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        jobs.createContext("/", x -> {
            // Records each request's path and query, so the flag's parameters can be checked
            // afterwards.
            asked.add(x.getRequestURI().getPath() + "?" + x.getRequestURI().getQuery());
            // Sends a body of 2 bytes, the length of "{}".
            x.sendResponseHeaders(200, 2);
            x.getResponseBody().write("{}".getBytes());
            x.close();
        });
        jobs.start();
        String alias = System.getProperty("httpclient.alias.jobs.example");
        System.setProperty("httpclient.alias.jobs.example", "http://127.0.0.1:" + jobs.getAddress().getPort() + "/");
        try {
            more("Vote on me", R.id.popup_flag_comm);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            // Picks the third reason in the dialog (position 2), which the request must carry as
            // ft=2.
            dialog.getListView().performItemClick(null, 2, 2);
            // Confirming with the positive button sends the flag.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            LocalServer.waitFor(() -> !asked.isEmpty());
        } finally {
            System.setProperty("httpclient.alias.jobs.example", alias);
            jobs.stop(0);
        }
        String flag = asked.get(0);
        // The flag goes to /api/groups with method=flag, the post's id, the reason (ft=2) and
        // pt=0.
        assertTrue(flag, flag.startsWith("/api/groups?") && flag.contains("method=flag") && flag.contains("id=" + id) && flag.contains("ft=2") && flag.contains("pt=0"));
        assertTrue(screen().contains("Thank you, the post was reported."));
    }

    @Test
    public void signedOutSendingOpensSignIn() throws Exception {
        openForum(null);
        // Signed out, "My groups" holds only the placeholder text.
        assertEquals(List.of("You have not joined any group yet."), myGroups());
        openGroup("General", "Join group");
        // Tapping "Join group" while signed out still shows the input. Sending from it opens
        // AccountActivity for a result instead of posting.
        click(activity.findViewById(R.id.actionButton));
        send("Anyone here?");
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AccountActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(66, started.requestCode);
        // The request code 66 is passed both as the activity request code and as the "rqst" extra.
        assertEquals(66, started.intent.getIntExtra("rqst", 0));
    }
}
