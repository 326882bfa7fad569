/*
 * Callback object shared by several unrelated screens, where the kind code and owner fixed at
 * construction decide which branch runs and what owner is cast to. Task continuations, failures
 * and successes, thread list loads, a preference summary, a news article observer and an account
 * update result each arrive through their own interface method. Only the failure and success
 * handlers switch on kind; the other methods ignore it and assume a single owner type, so a
 * dispatcher must be built with the owner matching the method that will be called.
 */
package app.auth2;

import com.squareup.picasso.Picasso;
import android.os.Bundle;
import android.text.SpannedString;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.preference.Preference;

import app.feed.AppComponent;
import app.feed.PublisherRepository;
import app.feed.ThreadRepository;
import app.feed.UserRepository;
import app.feed2.SettingsFragment;
import app.listeners.DispatchClickListener;
import app.listeners.SwitchClickListener;
import app.news.ui.NewsReadFragment;
import app.news.ui.YouTubeThumbnailFragment;
import app.viewmodel.ThreadListViewModel;

import com.firebase.ui.auth.KickoffActivity;
import com.zenrovik.android.addiszena.R;
import com.zenrovik.android.addiszena.acc.AccountActivity;
import com.zenrovik.android.addiszena.models.Publisher;
import com.zenrovik.android.addiszena.network.models.News;
import com.zenrovik.android.addiszena.network.models.ThreadList;

import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

import androidx.core.widget.TextViewCompat;

import w8.j0_2;

public final class ResultDispatcher implements d6.e_2, d6.a_2, d6.f_2,
    ThreadRepository.ThreadListListener,
    Preference.SummaryProvider,
    Observer,
    UserRepository.ResultCallback {

  /**
   * In d, 0 selects the kickoff activity path; in c, 3 selects the string callback path; every
   * other value goes to the default branch.
   */
  public final int kind;
  public final Object owner;

  public ResultDispatcher(int kind, Object owner) {
    this.kind = kind;
    this.owner = owner;
  }

  @Override
  public final Object i(d6.i_2 task) {
    n8.d_2 firebaseAuthWrapper = (n8.d_2) owner;
    // A failed task does not propagate: the owner's own value is returned in place of the task's
    // result.
    if (task.p()) {
      return (n8.d_2) task.l();
    }
    return firebaseAuthWrapper;
  }

  @Override
  public final void d(Exception e) {
    switch (kind) {
      default: {
        c3.j_2 viewModel = (c3.j_2) owner;
        viewModel.f(r2.h_2.a(e));
        return;
      }
      case 0:
      {
        t2.e_2 activity = (KickoffActivity) owner;
        // The exception is wrapped with error code 2 and handed to the activity together with 0.
        q2.g_2 exception = new q2.g_2(2, c5.b_2.e(2), e);
        activity.Z(q2.i_2.d(exception), 0);
      }
    }
  }

  @Override
  public final void onResult(String result, boolean isComplete) {
    AccountActivity accountActivity = (AccountActivity) owner;
    // The progress bar is hidden before the outcome is shown, so it clears whether or not the
    // update succeeded.
    accountActivity.progressBar.setVisibility(View.INVISIBLE);
    accountActivity.showMessage(isComplete ? R.string.update_success : R.string.error_msg);
  }

  @Override
  public final CharSequence provideSummary(Preference preference) {
    SettingsFragment preferencesFragment = (SettingsFragment) owner;
    String summary;
    try {
      // Maps the stored FontScale value to its label, with index 2 when nothing is stored; an
      // out-of-range index or any other failure is caught and gives an empty summary.
      summary = preferencesFragment.getResources().getStringArray(R.array.font_size_list)[
          AppComponent.instance.prefs.prefs.getInt("FontScale", 2)];
    } catch (Exception e) {
      e.printStackTrace();
      summary = "";
    }
    return summary;
  }

  @Override
  public final void c(Object result) {
    switch (kind) {
      case 3: {
        j0_2.a_2 callback = (j0_2.a_2) owner;
        String value = ((l8.a_2) result).a();
        ((w8.e_2) callback).a(value);
        return;
      }
      default: {
        fa.b_2 remoteConfig = (fa.b_2) owner;
        try {
          // Failures thrown while starting the config call are printed rather than propagated.
          remoteConfig.a().e(new p0.ConfigActivatedListener(remoteConfig));
        } catch (Exception e) {
          e.printStackTrace();
        }
        return;
      }
    }
  }

  @Override
  public final void updateList(ThreadList list, boolean started) {
    ThreadListViewModel viewModel = (ThreadListViewModel) owner;

    // A null list means the load failed: a non-empty list is published with status 5 at position
    // 0, and the tracker completes with false.
    if (list == null) {
      if (!viewModel.threadList.isEmpty()) {
        db.ListState threadState = viewModel.threadState;
        threadState.position = 0;
        threadState.status = 5;
        viewModel.threadStateLiveData.setValue(threadState);
      }
      viewModel.loadingTracker.complete(false);
      return;
    }
    db.LoadTracker loadingTracker = viewModel.loadingTracker;
    // Once data arrives, the tracker is set to status 2 and not loading, and its listener is told
    // the refresh ended before the list changes.
    loadingTracker.status = 2;
    loadingTracker.loading = false;
    loadingTracker.listener.onRefresh();

    // When started is true the data replaces the list and status 0 is published; otherwise a
    // non-empty page is appended.
    if (started) {
      int oldSize = viewModel.threadList.size();
      int newSize = viewModel.threadList.setData(list);
      Log.d("Adapter", "invalidate: \n oldSize:" + oldSize + " newSize:" + newSize);

      db.ListState threadState = viewModel.threadState;
      threadState.status = 0;
      viewModel.threadStateLiveData.setValue(threadState);
      return;
    }

    if (!list.isEmpty()) {
      // Index of the last item before appending; for example, 20 items give 19, and a 10-item page
      // then publishes position 19, count 10 and status 6.
      int oldSize = viewModel.threadList.size() - 1;
      if (viewModel.threadList.addMore(list)) {
        viewModel.threadState.markChanged(oldSize);
        viewModel.threadStateLiveData.setValue(viewModel.threadState);
      }

      db.ListState threadState = viewModel.threadState;
      int newSize = list.size();
      threadState.position = oldSize;
      threadState.count = newSize;
      threadState.status = 6;
      viewModel.threadStateLiveData.setValue(viewModel.threadState);
    }

  }

  @Override
  public final void onChanged(Object value) {
    NewsReadFragment newsReadFragment = (NewsReadFragment) owner;
    News news = (News) value;
    // Null or empty news leaves every view untouched.
    if (news != null && !news.isEmpty()) {
      newsReadFragment.titleView.setText(news.getTitle());

      TextView bodyView = newsReadFragment.bodyView;
      String fullContent = news.getFullContent();
      CharSequence content = fullContent;
      // Flag 0 is legacy HTML parsing; if parsing throws, the raw text is used instead.
      try {
        content = androidx.core.text.HtmlCompat.fromHtml(fullContent, 0);
      } catch (Exception e) {
        // Fall back to the raw text without the CDATA markers.
        content = new SpannedString(fullContent.replace("<![CDATA[", "").replace("]]>", ""));
      }
      bodyView.setText(content);

      String source = news.getSource();
      newsReadFragment.sourceView.setText(source);

      PublisherRepository publisherRepository = PublisherRepository.getInstance();
      Publisher publisher = publisherRepository.getPublisher(source);
      // A missing publisher gives an empty url, which skips the logo load.
      String url = publisher == null ? "" : publisher.getLogo();
      if (!url.isEmpty()) {
        Picasso.get().load(url).into(newsReadFragment.sourceLogo, null);
      }

      // One listener carrying the news item serves both the source text and the logo.
      SwitchClickListener listener = new SwitchClickListener(2, newsReadFragment, news);
      newsReadFragment.sourceView.setOnClickListener(listener);
      newsReadFragment.sourceLogo.setOnClickListener(listener);

      newsReadFragment.dateView.setVisibility(View.VISIBLE);
      newsReadFragment.dateView.setText(db.TimeFormatter.formatTime(news.getTime(), newsReadFragment.getContext(),
          news.getCategory(),
          true));

      String thumbLink = news.getImgLink();
      String ytVid = news.getYtVid();
      ArrayList<String> tagList = news.getTags();

      newsReadFragment.tagsLayout.setVisibility(
          tagList.isEmpty() ? View.GONE : View.VISIBLE);

      // Each tag becomes its own clickable view with a "  #" prefix, appended to the tag layout.
      for (String tag : tagList) {
        TextView textView = new TextView(newsReadFragment.getContext());

        TextViewCompat.setTextAppearance(textView, R.style.TagText_Medium);
        textView.setText("  #" + tag.trim());

        DispatchClickListener tagListener = new DispatchClickListener(2, newsReadFragment, tag);
        textView.setOnClickListener(tagListener);
        newsReadFragment.tagsLayout.addView(textView);
      }


      // A video id takes precedence over the image link: the image is hidden and a thumbnail
      // fragment is placed in the video container.
      if (ytVid != null && !ytVid.isEmpty()) {
        newsReadFragment.newsImage.setVisibility(View.GONE);

        FragmentManager fragmentManager = newsReadFragment.F();

        androidx.fragment.app.b_2 fragmentTransaction =
            new androidx.fragment.app.b_2(
                fragmentManager);
        YouTubeThumbnailFragment youTubeThumbnailFragment = new YouTubeThumbnailFragment();
        Bundle args = new Bundle();
        youTubeThumbnailFragment.setArguments(args);
        fragmentTransaction.e(R.id.youtube_view, youTubeThumbnailFragment, null, 1);
        fragmentTransaction.h();

      } else if (!thumbLink.isEmpty()) {
        // The thumbnail loads with a placeholder, and tapping it opens a listener that holds the
        // link.
        RequestCreator request = Picasso.get().load(thumbLink);
        request.placeholder(R.mipmap.placeholder);
        request.into(newsReadFragment.newsImage, null);

        newsReadFragment.newsImage.setOnClickListener(
            new u2.ImageClickListener(1, newsReadFragment, thumbLink));

      } else {
        // With neither a video nor an image link, the image view is hidden.
        newsReadFragment.newsImage.setVisibility(View.GONE);

      }

      return;
    }
  }
}
