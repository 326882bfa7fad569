/*
 * Support screen with refer, rate and feedback actions. onCreateView inflates fragment_support and
 * passes nav_menu_rate to the base activity. k0 then gives each action button its own listener,
 * each constructed with this fragment. openPlayStore sends an ACTION_VIEW intent for a market:
 * details address and logs the error when no activity takes it.
 */
package app.feed2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenrovik.android.addiszena.R;
import app.textinput.endicon.EndIconClickListener;
import app.listeners.ActionClickListener;
import app.listeners.BaseFragment;
import app.ui.MenuClickListener;

/**
 * Links to refer, rate and feedback actions.
 */
public class SupportFragment extends BaseFragment {

    public static final int INITIAL_INDEX = 0;

    public View supportContainer;

    public SupportFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_support, container, false);
        supportContainer = view.findViewById(R.id.supportContainer);
        getBaseActivity().X().r(R.string.nav_menu_rate);
        return view;
    }

    @Override
    public final void k0(Bundle savedInstanceState, View view) {
        // Each listener gets an integer code and this fragment, so the action can call back into
        // it.
        view.findViewById(R.id.action_refer).setOnClickListener(new ActionClickListener(1, this));

        view.findViewById(R.id.action_rate).setOnClickListener(new MenuClickListener(3, this));

        view.findViewById(R.id.action_feedback).setOnClickListener(new EndIconClickListener(3, this));

    }

    @Override
    public final void X(Bundle savedInstanceState) {
        super.X(savedInstanceState);
    }

    @Override
    public final void a0() {
        Y = true;
    }

    @Override
    public final void f0() {
        Y = true;
    }

    @Override
    public final void g0() {
        Y = true;
    }

    /**
     * Uses the market: scheme, which only resolves when an installed app handles it; with none,
     * nothing opens.
     */
    public final void openPlayStore() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.zenrovik.android.addiszena"));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e("Support", "no store app", e);
        }
    }

}
