/*
 * Builds the about screen: it inflates the layout, sets the host's title bar, fills two text views
 * from format strings with fixed literal arguments, and attaches click listeners to three views.
 * Each listener is given this fragment and an integer selector.
 */
package app.feed2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenrovik.android.addiszena.R;

import app.listeners.BaseFragment;
import app.listeners.MultiActionClickListener;
import app.listeners.PrivacyOrAccountClickListener;
import app.textinput.endicon.FeedbackClickListener;
import host.HostActivity;

public class AboutFragment extends BaseFragment {

    public TextView privacyText;
    public static final int DEFAULT_FLAG = 0;

    public AboutFragment() {
    }


    @Override
    public final void X(Bundle savedInstanceState) {
        super.X(savedInstanceState);
        // keep this instance across configuration changes
        U = true;
        androidx.fragment.app.z fragmentManager = L;
        if (fragmentManager != null) {
            fragmentManager.F.c(this);
        } else {
            V = true;
        }
        setHasOptionsMenu(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View contentView = inflater.inflate(R.layout.fragment_about, container, false);
        ((HostActivity) this.E()).getTitleBar().setTitle(R.string.nav_menu_about);
        // privacyText is stored in a field, so it stays reachable after this method returns; the
        // other views are only locals.
        this.privacyText = (TextView) contentView.findViewById(R.id.privacy);
        TextView versionName = (TextView) contentView.findViewById(R.id.version_name);
        TextView versionCode = (TextView) contentView.findViewById(R.id.version_code);
        // The version name and code are literals passed as format arguments, so the displayed
        // values change only when this code does.
        versionName.setText(getString(R.string.about_version_name, "6.2.5"));
        versionCode.setText(getString(R.string.about_version_code, 105));
        View other = contentView.findViewById(R.id.action_other_apps);
        other.setOnClickListener(new MultiActionClickListener(1, this));
        View fb = contentView.findViewById(R.id.action_feedback);
        fb.setOnClickListener(new FeedbackClickListener(4, this));
        this.privacyText.setOnClickListener(new PrivacyOrAccountClickListener(1, this));
        return contentView;
    }

}
