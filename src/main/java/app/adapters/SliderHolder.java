/*
 * Row with a horizontal slider of news pages. It sets a WidgetNewsAdapter over the list on a
 * ViewPager2, builds one indicator dot per item and runs a NextSlideRunnable on a timer while
 * attached. The Timer's SlideTimerTask posts that runnable to the row. SlidePageListener recolours
 * the dots from indicators and pageCount, so both fields must match the list given here. The more
 * button gets a PopupMenu anchored to it and a ClickDispatcher with code 4.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.NextSlideRunnable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zenrovik.android.addiszena.R;

import app.ui.ClickDispatcher;
import androidx.core.content.ContextCompat;
import ui.feed.WidgetNewsAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public final class SliderHolder extends RecyclerView.ViewHolder {

    public Context context;
    public ViewPager2 pager;
    public LinearLayout indicatorLayout;
    public ImageView moreButton;

    public PopupMenu moreMenu;

    /**
     * Number of pages, set from the list size; SlidePageListener folds pager positions by it.
     */
    public int pageCount = 0;
    /**
     * Indicator image views in page order, so index i is the dot for page i.
     */
    public ArrayList indicators = new ArrayList<>();

    public SliderHolder(@NonNull RecyclerView parent, @NonNull List newsList) {
        super(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_h_slider, parent, false));

        final View item = itemView;
        context = parent.getContext();

        pager = item.findViewById(R.id.slideViewPager);
        indicatorLayout = item.findViewById(R.id.slideIndicator);
        moreButton = item.findViewById(R.id.c_moreBtn);

        pageCount = newsList.size();
        WidgetNewsAdapter adapter = new WidgetNewsAdapter(newsList);
        pager.setAdapter(adapter);


        // Any existing dots are cleared so the layout ends up with exactly pageCount of them.
        if (indicatorLayout.getChildCount() > 0) indicatorLayout.removeAllViews();

        for (int index = 0; index < pageCount; index++) {
            ImageView imageView = new ImageView(context);
            boolean isActive = (index == 0);

            imageView.setImageDrawable(ContextCompat.getDrawable(context,
                    (isActive ? R.drawable.slide_ind_active : R.drawable.slide_ind_inactive)));

            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    );
            // Margins are in pixels, 4 on each side, giving 8 px between neighbouring dots.
            params.setMargins(4, 0, 4, 0);

            indicatorLayout.addView(imageView, params);

            indicators.add(index, imageView);
        }

       NextSlideRunnable pError = new NextSlideRunnable(1, this);
       // The first tick comes after 1 s, then one every 4.4 s, while the row is on a window; a row
       // taken off it (scrolled away, or its screen gone) stops its timer until it comes back.
       item.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
           Timer timer;

           @Override
           public void onViewAttachedToWindow(View view) {
               // A new Timer is made on each attach because a cancelled Timer cannot be scheduled
               // again.
               timer = new Timer();
               timer.scheduleAtFixedRate(new SlideTimerTask(SliderHolder.this, pError),
                       1000, 4400);
           }

           @Override
           public void onViewDetachedFromWindow(View view) {
               timer.cancel();
           }
       });

       moreMenu = new PopupMenu(context, moreButton);
       moreButton.setOnClickListener(new ClickDispatcher(4, this));

       pager.w.a.add(new SlidePageListener(this));
    }
}
