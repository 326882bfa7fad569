// Stand-in for androidx.viewpager2.adapter.FragmentStateAdapter: each page is a frame with its own id; the page's
// fragment (createFragment) is added to the host's fragment manager and its view put in the frame once created.
// The current page's fragment has its menu shown, the others not, as in the library.
package androidx.viewpager2.adapter;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.z;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.HashMap;

@SuppressWarnings("deprecation")
public abstract class FragmentStateAdapter extends RecyclerView.Adapter<FragmentStateAdapter.FragmentViewHolder> {
    final android.app.FragmentManager fm;
    final HashMap<android.app.Fragment, FragmentViewHolder> bound = new HashMap<>();
    ViewPager2 pager;
    final ViewPager2.OnPageChangeCallback selection = new ViewPager2.OnPageChangeCallback() {
        @Override public void c(int position) {
            for (FragmentViewHolder h : bound.values()) h.fragment.setMenuVisibility(h.position == position);
        }
    };

    public FragmentStateAdapter(Fragment fragment) { this(fragment.F()); }

    FragmentStateAdapter(z manager) {
        fm = manager.fm;
        fm.registerFragmentLifecycleCallbacks(new android.app.FragmentManager.FragmentLifecycleCallbacks() {
            @Override public void onFragmentViewCreated(android.app.FragmentManager m, android.app.Fragment f, View v, Bundle state) {
                FragmentViewHolder h = bound.get(f);
                if (h == null) return;
                ((FrameLayout) h.a).removeAllViews();
                ((FrameLayout) h.a).addView(v, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                f.setMenuVisibility(pager != null && pager.getCurrentItem() == h.position);
            }
        }, false);
    }

    public abstract Fragment createFragment(int position);

    @Override public long getItemId(int position) { return position; }

    @Override public FragmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout frame = new FrameLayout(parent.getContext());
        frame.setId(View.generateViewId());
        frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new FragmentViewHolder(frame);
    }

    /** The pager has attached the page's frame to itself already. */
    @Override public void onBindViewHolder(FragmentViewHolder holder, int position) {
        if (pager == null && holder.a.getParent() instanceof ViewPager2 p) {
            pager = p;
            p.w.a.add(selection);
        }
        holder.position = position;
        // A new fragment is made at each bind, where the library keeps the fragment of an item id
        // while its page is held and restores its saved state.
        holder.fragment = createFragment(position);
        bound.put(holder.fragment, holder);
        fm.beginTransaction().add(holder.fragment, "f" + getItemId(position)).commitAllowingStateLoss();
    }

    @Override public void onViewRecycled(FragmentViewHolder holder) {
        bound.remove(holder.fragment);
        // The fragment is removed and its state is not saved, unlike the library, which saves it
        // for when the page comes back.
        if (!fm.isDestroyed()) fm.beginTransaction().remove(holder.fragment).commitAllowingStateLoss();
    }

    public static class FragmentViewHolder extends RecyclerView.ViewHolder {
        Fragment fragment;
        int position;

        FragmentViewHolder(FrameLayout frame) { super(frame); }
    }
}
