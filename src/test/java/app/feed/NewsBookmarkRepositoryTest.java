package app.feed;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonParser;
import com.zenrovik.android.addiszena.models.BookmarkObject;
import com.zenrovik.android.addiszena.network.models.News;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewsBookmarkRepositoryTest {
    @Test
    public void bookmarkIsReadBackByANewAppComponent() throws Exception {
        LocalServer.reset();
        News news = News.fromJson(JsonParser.parseString(
                "{id:'107', title:'Coffee exports rise', source:'Capital Business', date:'2 Mar'}"));
        NewsBookmarkRepository.getInstance().bookmarkNews(news, false);

        LocalServer.reset();
        BookmarkObject saved = NewsBookmarkRepository.getInstance().bookmarks.get("107");
        assertEquals("Coffee exports rise", saved.getTitle());
        assertEquals("Capital Business", saved.getSource());
        assertEquals("2 Mar", saved.getDate());
    }
}
