/*
 * Shows the current news video's thumbnail. X gets the NewsDetailViewModel scoped to E(). Z reads
 * the video id from viewModel.news, wraps the thumbnail view and a ThumbnailLoadedListener for
 * that id in a connection listener, gets a client from a8.b_2.a.a, stores it in the view's u field
 * and calls c() on it.
 */
package app.news.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.youtube.player.YouTubeThumbnailView;
import com.zenrovik.android.addiszena.R;

import app.listeners.BaseFragment;
import app.viewmodel.NewsDetailViewModel;

/**
 * Shows the thumbnail of the news video and opens it on click.
 */
public class YouTubeThumbnailFragment extends BaseFragment {
    public static final int DEFAULT_ID = 0;
    public NewsDetailViewModel viewModel;

    @Override
    public final View Z(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.youtube_view, container, false);

        YouTubeThumbnailView fragment = view.findViewById(R.id.youtube_thumb);

        // viewModel is set in X, so X must run before Z. With no news loaded, the id is an empty
        // string.
        String videoId = (viewModel.news != null) ? viewModel.news.getYtVid() : "";
        ThumbnailLoadedListener listener = new ThumbnailLoadedListener(videoId);
        // connect the thumbnail view to the YouTube service
        YouTubeThumbnailView.b_2 connectionListener = new YouTubeThumbnailView.b_2(fragment, listener);
        a8.j_2 client = a8.b_2.a.a(fragment.getContext(), connectionListener, connectionListener);
        fragment.u = client;
        client.c();

        // The click listener covers the whole inflated view and uses the same id the thumbnail was
        // loaded with.
        view.setOnClickListener(new YouTubeLaunchClickListener(this, videoId));

        return view;
    }

    @Override
    public final void X(Bundle savedInstanceState) {
        super.X(savedInstanceState);
        viewModel = new ViewModelProvider(E()).get(NewsDetailViewModel.class);
    }
}
