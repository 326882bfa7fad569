package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;

import app.feed.AppComponent;
import app.feed.LocalServer;
import app.feed.UserRepository;
import app.libraries.EmptyCallback;

import com.zenrovik.android.addiszena.network.models.ServePost;

import db.FollowUtils;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TagTableTest {
    static List<String> serverTags() throws Exception {
        return UserRepository.getInstance().api.service.loginUser("seed-sara", "").k().body().data().extra().myTags;
    }

    @Test
    public void followedThenUnfollowedTagReachesTheServer() throws Exception {
        LocalServer.reset();
        LocalServer.login("seed-sara");
        TagTable tags = AppComponent.instance.database.getTagTable();
        assertEquals(Arrays.asList("culture"), tags.getFollowed());

        assertTrue(tags.follow("coffee", true));
        assertTrue(tags.getFollowed().contains("coffee"));
        LocalServer.waitFor(() -> serverTags().contains("coffee"));

        // unfollowing, as the tags screen does it
        ContentValues values = new ContentValues();
        values.put("follow", 0);
        UserRepository.getInstance().submitPost(new ServePost().set("tag", "coffee").set("action", 0), "tags", 0, new EmptyCallback());
        tags.updateTag(FollowUtils.toId("coffee"), values);
        assertEquals(Arrays.asList("culture"), tags.getFollowed());
        LocalServer.waitFor(() -> !serverTags().contains("coffee"));
    }
}
