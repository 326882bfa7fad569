/*
 * Holds the detail screen for one news item: its id, the loaded News, bookmark state, related
 * items and media data, each with a LiveData. The constructor wires newsLoadTrigger to a
 * DataObserver on this model and creates the NewsBookmarkRepository singleton if it does not exist
 * yet. loadNews marks the trigger as started, then runs the fetch on a new thread through
 * DispatchTask, passing the repository, newsId and a NewsFetchCallback that wraps a LoginCallback
 * on this model. newsId should be set before loadNews, which reads it once when the call starts.
 */
package app.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.feed.DispatchTask;
import app.feed.NewsBookmarkRepository;
import app.feed.NewsFetchCallback;
import app.feed.AppComponent;
import login.DataObserver;
import login.LoginCallback;

import com.zenrovik.android.addiszena.models.RelatedItem;
import com.zenrovik.android.addiszena.network.models.News;

import db.ListState;
import db.LoadTracker;

import java.util.ArrayList;

public final class NewsDetailViewModel extends AndroidViewModel {
    
    /**
     * The constructor takes isBookmarked first, which is the reverse of the field order.
     */
    public static final class BookmarkState {
        public boolean notify;
        public boolean isBookmarked;
        
        public BookmarkState(boolean isBookmarked, boolean notify) {
            this.isBookmarked = isBookmarked;
            this.notify = notify;
        }
    }
    
    /**
     * Pairs a media URL with a flag that says whether the media is audio.
     */
    public static final class MediaData {

        public boolean isAudio;
        public String mediaUrl;
        
        @Override
        public final String toString() {
            // Prints a multi-line block with the URL and the audio flag.
            return  (new StringBuilder("{\n" + "  mediaData: ")).append(mediaUrl)
                    .append(",\n" + "  player: ")
                    .append(isAudio)
                    .append("\n}")
                    .toString();
        }

        /**
         * The URL comes first and the audio flag second.
         */
        public MediaData(String mediaUrl, boolean isAudio) {
            this.mediaUrl = mediaUrl;
            this.isAudio = isAudio;
        }
    }
    
    public Bundle arguments = new Bundle();
    public String newsId = "";
    public News news;
    public MutableLiveData<News> newsLiveData;
    public LoadTracker newsLoadTrigger;
    public MutableLiveData<LoadTracker> newsLoadTriggerLiveData;
    public MutableLiveData<BookmarkState> bookmarkLiveData;
    public ArrayList<RelatedItem> relatedItems;
    public final ListState loadingState;
    public MutableLiveData<ListState> loadingStateLiveData;
    public MutableLiveData<MediaData> mediaLiveData;
    
    public NewsDetailViewModel(Application application) {
        super(application);
        this.news = null;
        this.newsLiveData = new MutableLiveData<>();
        this.newsLoadTrigger = new LoadTracker(new DataObserver(10, this));
        this.newsLoadTriggerLiveData = new MutableLiveData<>(newsLoadTrigger);
        this.bookmarkLiveData = new MutableLiveData<>();
        this.relatedItems = new ArrayList<>();
        this.loadingState = new ListState();
        this.loadingStateLiveData = new MutableLiveData<>(loadingState);
        this.mediaLiveData = new MutableLiveData<>();
        AppComponent.init(application);
        // The null check means the repository is created only once, and the constructors of later
        // models reuse it.
        if (NewsBookmarkRepository.instance == null) {
            NewsBookmarkRepository.instance =  new NewsBookmarkRepository();
        }
    }
    
    public final void loadNews() {
        // The trigger is started before the thread exists, so its started state is set before any
        // result can come back.
        newsLoadTrigger.start();
        AppComponent.init(getApplication());
        NewsBookmarkRepository bookmark = NewsBookmarkRepository.getInstance();
        // The id is copied to a local, so the background task uses the value from the time of the
        // call even if newsId changes later.
        String id = newsId;
        LoginCallback listener = new LoginCallback(11, this);
        NewsFetchCallback callback = new NewsFetchCallback(bookmark, id, listener);
        (new Thread(new DispatchTask(bookmark, id, callback, 0))).start();
    }
}
