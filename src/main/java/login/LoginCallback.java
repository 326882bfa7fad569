/*
 * Shared callback that implements many listener interfaces and chooses its behaviour from the kind
 * number and the target passed in. The task callbacks finish sign-in flows: onSuccess builds an
 * IdpResponse for anonymous or email-link sign-in, and onComplete handles credential retrieval or
 * credential saving. The remaining callbacks serve news screens and refresh state, and apply runs
 * SQL for an event store. Each method casts target to the type its branch expects, so every caller
 * must pair kind and target to match.
 */
package login;

import android.app.ActivityManager;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.zenrovik.android.addiszena.MainActivity;
import com.zenrovik.android.addiszena.R;
import com.zenrovik.android.addiszena.SourceNewsActivity;
import com.zenrovik.android.addiszena.network.models.News;
import com.zenrovik.android.addiszena.network.models.ServePost;
import com.zenrovik.android.addiszena.network.models.WidgetNews;

import app.adapters.TrendingBottomSheet;
import authimpl.FirebaseUserImpl;
import authimpl.UserInfoImpl;
import credentials.CredentialRequestResponse;
import credentials.CredentialRequestResult;
import db.LoadTracker;
import emaillink.EmailLinkSignInHandler;
import app.feed.AppComponent;
import app.feed.NewsBookmarkRepository;
import app.feed.NewsLoadTask;
import app.feed.NewsRepository;
import app.feed.NextNewsFinder;
import app.feed.RelatedNewsResponseHandler;
import firebaseauth.AuthResult;
import firebaseui.FirebaseUiException;
import firebaseui.IdpResponse;
import app.auth2.LoadObserver;
import flow.AuthUser;
import flow.PendingIntentRequiredException;
import flow.Resource;
import app.feed2.CategoryFragment;
import gmsapi.ApiException;
import gmsapi.ResolvableApiException;
import app.auth.ResultHandler;
import persistence.EventStore;
import refresh.OnRefreshListener;
import smartlock.SmartLockHandler;
import tasks.OnCompleteListener;
import tasks.OnSuccessListener;
import tasks.Task;
import app.viewmodel.NewsDetailViewModel;
import app.viewmodel.ThreadListViewModel;

public final class LoginCallback implements OnSuccessListener, OnCompleteListener, EventStore.Function, OnRefreshListener, Observer, TrendingBottomSheet.TrendingListener, LoadTracker.Listener, NewsBookmarkRepository.NewsCallback {
    /**
     * Selects the branch in the methods that switch on it; methods without a switch ignore it.
     */
    public final int kind;
    /**
     * Object the callback acts on. Its type depends on the method and kind, for example
     * AuthProviderHandler for onSuccess kind 0, or the SQL statement string for apply.
     */
    public final Object target;

    public LoginCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onComplete(Task task) {
        // Kind 1 handles a credential request for SavedCredentialHandler; every other kind treats
        // the task as a credential save for SmartLockHandler.
        switch (kind) {
            case 1: {
                SavedCredentialHandler viewModel = (SavedCredentialHandler) target;
                try {
                    // On success the retrieved credential goes straight to the view model, and the
                    // method returns.
                    CredentialRequestResponse response = (CredentialRequestResponse) task.getResult(ApiException.class);
                    viewModel.handleCredential(((CredentialRequestResult) response.result).getCredential());
                    return;
                } catch (ResolvableApiException e) {
                    int statusCode = e.status.statusCode;
                    // A resolvable failure with status code 6 becomes a
                    // PendingIntentRequiredException with request code 101, which carries the
                    // resolution intent to the UI.
                    if (statusCode == 6) {
                        viewModel.setResult(Resource.forFailure(new PendingIntentRequiredException(101, e.status.resolution)));
                        return;
                    }
                } catch (ApiException ignored) {
                    // Ignore here, as this exception is accounted for below.
                }
                // Reached for any other ApiException and for resolvable failures with a different
                // status code.
                viewModel.promptForCredentials();
                return;
            }
            default: {
                SmartLockHandler viewModel = (SmartLockHandler) target;
                Resource result;
                // A successful save republishes the view model's pending response as success.
                if (task.isSuccessful()) {
                    result = Resource.forSuccess(viewModel.response);
                } else {
                    FirebaseUiException error;
                    // Resolvable failures carry their resolution with request code 100; all others
                    // become a FirebaseUiException with code 0 that wraps the cause.
                    if (task.getException() instanceof ResolvableApiException) {
                        ResolvableApiException resolvable = (ResolvableApiException) task.getException();
                        error = new PendingIntentRequiredException(100, resolvable.status.resolution);
                    } else {
                        Log.w("SmartLockViewModel",  "Non-resolvable exception: " + task.getException());
                        error = new FirebaseUiException(0, "Error when saving credential.", task.getException());
                    }
                    result = Resource.forFailure(error);
                }
                viewModel.setResult(result);
                return;
            }
        }
    }

    /**
     * Handles a loaded story for NewsDetailViewModel. When isLocal is false it requests related
     * news; when isLocal is true it restores read and comment counts from the screen arguments.
     */
    @Override
    public final void onResult(News t, boolean isLocal) {
        NewsDetailViewModel activity = (NewsDetailViewModel) target;
        activity.news = t;
        // A null or empty story skips all of the processing, but the load trigger is still
        // completed and the value still posted, so observers always hear back.
        boolean hasNews = t != null && !t.isEmpty();
        if (hasNews) {
            if (!isLocal) {
                // fetch related news
                AppComponent.init(activity.application);
                NewsBookmarkRepository repository = NewsBookmarkRepository.getInstance();
                WidgetNews story = activity.news;
                LoadObserver observer = new LoadObserver(9, activity);
                // Related news is requested only when the story has tags; the response reaches the
                // view model through LoadObserver kind 9.
                if (!story.getTags().isEmpty()) {
                    ServePost post = new ServePost()
                            .set("id", story.getId())
                            .set("tags", story.getTags());
                    repository.api.getRelatedNews(post).enqueue(new RelatedNewsResponseHandler(observer));
                }
            } else {
                // Counts from the arguments overwrite the story's counts only when both the read
                // count and the comment count are non-empty.
                String readCount = activity.arguments.getString("read_count");
                if (readCount != null && !readCount.isEmpty()) {
                    String commentCount = activity.arguments.getString("comment_count");
                    if (commentCount != null && !commentCount.isEmpty()) {
                        activity.news.updateCount(readCount, commentCount);
                    }
                }
            }
            // Saving the full story is best effort: any exception is printed and processing
            // continues.
            try {
                NewsBookmarkRepository.saveFullNews(NewsBookmarkRepository.getInstance(), activity.news);
            } catch (Exception e) {
                e.printStackTrace();
                System.out.println(e.getMessage());
            }
            // Bookmark state comes from the repository's bookmarks map, keyed by the view model's
            // newsId.
            boolean isFav = NewsBookmarkRepository.getInstance().bookmarks.containsKey(activity.newsId);
            activity.bookmarkLiveData.postValue(new NewsDetailViewModel.BookmarkState(isFav, false));

            if (activity.news != null) {
                // An audio link takes precedence over an embed. A value that is null, empty or the
                // literal text "null" counts as absent.
                if (activity.news.getAudioLink() != null && !activity.news.getAudioLink().isEmpty() && !"null".equals(activity.news.getAudioLink())) {
                    activity.mediaLiveData.postValue(new NewsDetailViewModel.MediaData(activity.news.getAudioLink(), true));
                } else if (activity.news.getEmbed() != null && !activity.news.getEmbed().isEmpty() && !"null".equals(activity.news.getEmbed())) {
                    // The embed URL is wrapped in a full-width iframe 68px high and posted with
                    // the flag false, while audio is posted with true.
                    String code = "";
                    if (activity.news.getEmbed() != null && !activity.news.getEmbed().isEmpty()) {
                        code = "<iframe src=\"" + activity.news.getEmbed() +
                                "\" width=\"100%\" height=\"68px\" frameborder=\"0\"></iframe>";
                    }
                    activity.mediaLiveData.postValue(new NewsDetailViewModel.MediaData(code, false));
                }
            }
            // A nextNewsIndex of 0, which is also the default, disables the next-story lookup. The
            // lookup also needs a non-empty value under the "catagory" key.
            int index = activity.arguments.getInt("nextNewsIndex", 0);
            if (index != 0) {
                String category = activity.arguments.getString("catagory");
                if (category != null && !category.isEmpty()) {
                    boolean lowMemory = false;
                    // The background load is skipped when the system reports low memory; a failed
                    // memory check counts as not low.
                    try {
                        ActivityManager am = (ActivityManager) activity.application.getSystemService(Context.ACTIVITY_SERVICE);
                        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
                        am.getMemoryInfo(mi);
                        lowMemory = mi.lowMemory;
                    } catch (Exception e) {
                        System.out.println("NextNews LowMemory:  " + e.getMessage());
                    }
                    if (!lowMemory) {
                        AppComponent.init(activity.application);
                        NewsRepository.ensureInstance();
                        NewsRepository repository = NewsRepository.instance;
                        ResultHandler observer = new ResultHandler(12, activity);
                        NextNewsFinder future = new NextNewsFinder(index, observer);
                        Runnable loader = new NewsLoadTask(repository, category, future);
                        // NewsLoadTask runs on a new thread for the category, and NextNewsFinder
                        // receives the index together with ResultHandler kind 12 for the view
                        // model.
                        new Thread(loader).start();
                    }
                }
            }
        }
        // These run for both empty and loaded stories, after any bookmark and media values have
        // been posted.
        activity.newsLoadTrigger.complete(hasNews);
        activity.newsLiveData.postValue(activity.news);
    }

    /**
     * Kind 0 finishes anonymous sign-in for AuthProviderHandler and copies the new-user flag from
     * the additional user info. Every other kind finishes email-link sign-in for
     * EmailLinkSignInHandler and passes the AuthResult along.
     */
    @Override
    public final void onSuccess(Object t) {
        switch (kind) {
            case 0: {
                AuthProviderHandler handler = (AuthProviderHandler) target;
                AuthResult authResult = (AuthResult) t;
                boolean isNewUser = authResult.getAdditionalUserInfo().newUser;
                AuthUser user = new AuthUser("anonymous", null, null, null, null);
                IdpResponse.Builder builder = new IdpResponse.Builder(user);
                builder.newUser = isNewUser;
                handler.setResult(Resource.forSuccess(builder.build()));
                return;
            }
            default: {
                EmailLinkSignInHandler handler = (EmailLinkSignInHandler) target;
                AuthResult authResult = (AuthResult) t;
                // Email and display name come from the user's userInfo and the photo URL from the
                // user itself; the third AuthUser field is left null.
                FirebaseUserImpl firebaseUser = authResult.getUser();
                UserInfoImpl provider = firebaseUser.userInfo;
                String email = provider.email;
                String displayName = provider.displayName;
                Uri photoUri = firebaseUser.getPhotoUrl();
                AuthUser user = new AuthUser("emailLink", email, null, displayName, photoUri);
                handler.handleSuccess(new IdpResponse.Builder(user).build(), authResult);
                return;
            }
        }
    }

    /**
     * Kind 6 opens MainActivity's read screen with the posted Bundle. Kind 7 and the default apply
     * the same LoadTracker handling to SourceNewsActivity and CategoryFragment.
     */
    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 6: {
                ((MainActivity) target).openReadScreen((Bundle) value);
                return;
            }
            case 7: {
                SourceNewsActivity activity = (SourceNewsActivity) target;
                LoadTracker result = (LoadTracker) value;
                boolean isInit = result.loading;
                int index = result.page;
                // The refresh spinner shows only while page 0 is loading and more items remain;
                // for example, loading page 2 leaves it off.
                activity.swipeRefresh.setRefreshing(isInit && index == 0 && activity.viewModel.hasMoreItems());
                // With no more items the adapter state is set to 0; otherwise a status of 3 shows
                // the network error message.
                if (!activity.viewModel.hasMoreItems()) {
                    activity.adapter.setState(0);
                } else if (result.status == 3) {
                    activity.showMessage(R.string.networkErrorMsg);
                }
                return;
            }
            default: {
                CategoryFragment fragment = (CategoryFragment) target;
                LoadTracker result = (LoadTracker) value;
                boolean isInit = result.loading;
                int index = result.page;
                fragment.swipeRefresh.setRefreshing(isInit && index == 0 && fragment.viewModel.hasMoreItems());
                if (!fragment.viewModel.hasMoreItems()) {
                    fragment.adapter.setState(0);
                } else if (result.status == 3) {
                    fragment.getBaseActivity().showMessage(R.string.networkErrorMsg);
                }
                return;
            }
        }
    }

    /**
     * Runs the statement held in target against the database, then deletes events with 16 or more
     * attempts, so this pruning follows every statement run through this function.
     */
    @Override
    public final Object apply(Object o) {
        String statement = (String) target;
        SQLiteDatabase database = (SQLiteDatabase) o;
        database.compileStatement(statement).execute();
        database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
        return null;
    }

    /**
     * Posting the existing tracker again makes observers of loadingTrackerLiveData react to the
     * pull-to-refresh; setValue must be called on the main thread.
     */
    @Override
    public final void onRefresh() {
        ThreadListViewModel viewModel = (ThreadListViewModel) target;
        viewModel.loadingTrackerLiveData.setValue(viewModel.loadingTracker);
    }
}
