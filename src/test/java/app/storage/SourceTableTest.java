package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.feed.LocalServer;
import app.feed.PublisherRepository;
import app.feed.UserRepository;

import com.google.gson.JsonPrimitive;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SourceTableTest {
    static List<String> serverMuted() throws Exception {
        return UserRepository.getInstance().api.service.loginUser("seed-abebe", "").k().body().data().extra().mutedSrc;
    }

    @Test
    public void mutedSourceIsKeptLocallyAndOnTheServer() throws Exception {
        LocalServer.reset();
        LocalServer.login("seed-abebe");
        PublisherRepository publishers = PublisherRepository.getInstance();
        // an unknown source fetches the publisher list into srcTable
        assertNull(publishers.getPublisher("Tech Horn"));
        LocalServer.waitFor(() -> publishers.publishers.containsKey("Tech Horn"));

        assertTrue(PublisherRepository.getDatabase().mute("Tech Horn", true));
        publishers.reloadFromDatabase();
        assertTrue(publishers.mutedSources.contains(new JsonPrimitive("Tech Horn")));
        LocalServer.waitFor(() -> serverMuted().contains("Tech Horn"));

        // signing out unmutes every source
        UserRepository.getInstance().logout();
        assertEquals(0, publishers.mutedSources.size());
        assertFalse(PublisherRepository.getDatabase().getMutedSources().contains("Tech Horn"));
    }
}
