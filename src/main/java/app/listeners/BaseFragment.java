package app.listeners;

import androidx.fragment.app.Fragment;

/**
 * A simple {@link Fragment} subclass.
 */
public abstract class BaseFragment extends Fragment {



    /**
     * Throws ClassCastException when E() returns anything other than a BaseActivity.
     */
    public final BaseActivity getBaseActivity() {
        return (BaseActivity)E();
    }

}
