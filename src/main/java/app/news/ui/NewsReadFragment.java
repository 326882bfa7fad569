/*
 * Shows the main card for the news being read. X fetches the NewsDetailViewModel scoped to E(),
 * and Z inflates fragment_read_main, binds the title, body, image, logo, date, source and tags
 * views, and then registers observers on newsLiveData and mediaLiveData that receive this
 * fragment. The observers are added only after the view fields are bound, and
 * getViewLifecycleOwner() stops their delivery once this view is destroyed.
 */
package app.news.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.zenrovik.android.addiszena.R;

import app.auth2.ResultDispatcher;
import callbacks.BundleDispatcher;
import app.listeners.BaseFragment;
import app.viewmodel.NewsDetailViewModel;

/**
 * Shows the main card of a news item.
 */
public class NewsReadFragment extends BaseFragment {
    public static final int DEFAULT_FLAG = 0;

    public TextView titleView;
    public TextView bodyView;
    public ImageView newsImage;
    public ImageView sourceLogo;
    public TextView dateView;
    public TextView sourceView;
    public LinearLayout tagsLayout;

    public NewsDetailViewModel viewModel;

    @Override
    public final View Z(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View fragment = inflater.inflate(R.layout.fragment_read_main, container, false);

        titleView = fragment.findViewById(R.id.card_title);
        newsImage = fragment.findViewById(R.id.news_img);
        sourceLogo = fragment.findViewById(R.id.s_logo);

        tagsLayout = fragment.findViewById(R.id.card_tags);

        titleView = fragment.findViewById(R.id.card_title);
        bodyView = fragment.findViewById(R.id.card_body);

        dateView = fragment.findViewById(R.id.card_date);
        sourceView = fragment.findViewById(R.id.n_source);

        //Observables
        viewModel.newsLiveData.observe(getViewLifecycleOwner(), new ResultDispatcher(7, this));
        // viewModel is null until X runs, so Z depends on X coming first. The media observer also
        // receives the savedInstanceState that Z was given.
        viewModel.mediaLiveData.observe(getViewLifecycleOwner(), new BundleDispatcher(3, this, savedInstanceState));

        return fragment;
    }

    @Override
    public final void X(Bundle savedInstanceState) {
        super.X(savedInstanceState);

        viewModel = new ViewModelProvider(E()).get(NewsDetailViewModel.class);
    }

    /**
     * k0 does nothing in this fragment.
     */
    @Override
    public final void k0(Bundle savedInstanceState, View view) {

    }
}
