/*
 * Robolectric tests that build FeedViewModel directly and run its refresh against LocalServer,
 * which is reset before each test. load sets the category before refresh and waits until
 * loadingState no longer reports loading, and types maps the items to their item types, so a test
 * can compare the row sequence. The second test checks that lookups of several publishers the app
 * does not know yet leave at most one HTTP call running or queued.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.feed.AppComponent;
import app.feed.LocalServer;
import app.feed.PublisherRepository;

import com.zenrovik.android.addiszena.network.models.ViewItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FeedViewModelTest {
    @Before
    public void start() throws Exception {
        LocalServer.reset();
    }

    static List<Integer> types(List<ViewItem<?>> items) {
        List<Integer> types = new ArrayList<>();
        for (ViewItem<?> item : items) types.add(item.getItemType());
        return types;
    }

    static FeedViewModel load(String category) throws Exception {
        FeedViewModel feed = new FeedViewModel(RuntimeEnvironment.getApplication());
        // The category must be set before refresh, which fetches the feed for it.
        feed.category = category;
        feed.refresh();
        LocalServer.waitFor(() -> !feed.loadingState.loading);
        return feed;
    }

    @Test
    public void shortFollowingPageKeepsItsAdAndLoadMore() throws Exception {
        // With coffee as the only followed tag, the following feed's first page is short.
        AppComponent.instance.database.getTagTable().follow("coffee", false);
        // Two cards of type 1, then the -11 and -3 rows: the short page still ends with both
        // trailing rows.
        assertEquals(Arrays.asList(1, 1, -11, -3), types(load("following_news").items));
    }

    @Test
    public void cardsOfUnknownPublishersWaitForOneFetch() throws Exception {
        okhttp3.Dispatcher calls = new httpclient.OkHttpClient().dispatcher();
        for (String source : new String[]{"New Source", "Other Source", "Third Source"}) {
            // A lookup of a publisher that has not been fetched yet returns null at once instead
            // of waiting for the reply.
            assertNull(PublisherRepository.getInstance().getPublisher(source));
        }
        // Counts the dispatcher's running and queued calls together, so three lookups must have
        // led to no more than one request.
        assertTrue(calls.runningCallsCount() + calls.queuedCallsCount() <= 1);
    }
}
