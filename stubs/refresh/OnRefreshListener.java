// Stand-in for SwipeRefreshLayout.OnRefreshListener under its real method name (the layout calls f_2.g).
package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public interface OnRefreshListener extends SwipeRefreshLayout.f_2 {
    void onRefresh();

    @Override
    default void g() { onRefresh(); }
}
