/*
 * Builds the settings screen by hand. G0 inflates R.xml.preferences, installs the resulting screen
 * (or the sub-screen named by rootKey) on the manager q0, and tints every icon. It then fills each
 * known preference from AppPreferences and sets its y to this fragment. onPreferenceChange writes
 * each new value back under its own key, and language and font changes also call recreate on E().
 * Three switches are stored inverted as ints, with 0 meaning on. A tab-order change is written to
 * tabsort.bin and then published through TabSortViewModel.
 */
package app.feed2;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.preference.DropDownPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;
import androidx.preference.SwitchPreferenceCompat;

import app.auth2.ResultDispatcher;
import app.feed.AppComponent;
import app.feed.AppPreferences;
import app.viewmodel.TabSortViewModel;
import com.zenrovik.android.addiszena.R;
import com.zenrovik.android.addiszena.ui.TabSortPreference;

import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;

public class SettingsFragment extends androidx.preference.b_2 implements Preference.d_2 {
    public TabSortViewModel settingsViewModel;
    public ResultDispatcher fontListener = new ResultDispatcher(6, this);

    /**
     * When E is still null and D is non-zero, E is first filled from D, so the drawable exists
     * before it is tinted. Groups recurse over F(0) to F(G()-1), so nested groups are reached as
     * well.
     */
    public static void tintPreferenceIcons(Preference preference, int color) {
        if(preference.E == null) {
            final int iconResId = preference.D;
            if(iconResId != 0)
                preference.E = e.c_2.k(preference.u, iconResId);
        }

        Drawable icon = preference.E;
        if(icon != null)
            f0.c_2.i(icon, color);

        if(preference instanceof PreferenceGroup) {
            PreferenceGroup group = (PreferenceGroup) preference;
            for(int i = 0; i < group.G(); ++i) {
                tintPreferenceIcons(group.F(i), color);
            }
        }
    }

    @Override
    public final void G0(String rootKey) {

        androidx.preference.e_2 manager = this.q0;
        // q0 must already be set; otherwise this throws before anything is inflated.
        if(manager == null)
            throw new RuntimeException("This should be called after super.onCreate.");

        Context context = requireContext();
        manager.e = true;
        k1.e_2 inflater = new k1.e_2(context, manager);
        XmlResourceParser parser = context.getResources().getXml(R.xml.preferences);
        PreferenceGroup rootPreferences;
        try {
            rootPreferences = inflater.c(parser);
        } finally {
            parser.close();
        }
        PreferenceScreen screen = (PreferenceScreen)rootPreferences;
        screen.n(manager);
        // Any editor held in manager.d is applied once, after the whole tree is attached to the
        // manager.
        SharedPreferences.Editor editor = manager.d;
        if(editor != null)
            editor.apply();

        manager.e = false;
        PreferenceScreen prefScreen = screen;
        // A non-null rootKey must name a PreferenceScreen in the tree; a key that matches anything
        // else, or nothing, throws IllegalArgumentException.
        if(rootKey != null) {
            Preference preference = screen.D(rootKey);
            if(preference instanceof PreferenceScreen) {
                prefScreen = (PreferenceScreen)preference;
            } else {
                throw new IllegalArgumentException("Preference object with key " + rootKey + " is not a PreferenceScreen");
            }
        }

        androidx.preference.e_2 preferenceManager = this.q0;
        PreferenceGroup oldScreen = preferenceManager.g;
        boolean result = false;
        // The installed screen in g changes only when it differs; the old one has r() called
        // before it is replaced.
        if(prefScreen != oldScreen) {
            if(oldScreen != null)
                oldScreen.r();

            preferenceManager.g = prefScreen;
            result = true;
        }

        // s0 is set for a new screen. A message with what 1 goes to v0 only when t0 is set and
        // none is already queued, so repeated calls do not stack messages.
        if(result && prefScreen != null) {
            this.s0 = true;
            if(this.t0 && !this.v0.hasMessages(1))
                this.v0.obtainMessage(1).sendToTarget();
        }

        // Tinting failures are printed and ignored so the screen still loads.
        try {
            Context mContext = getContext();
            int iconToneColor = ContextCompat.getColor(mContext, R.color.icon_tint);
            tintPreferenceIcons(this.q0.g, iconToneColor);
        } catch (Exception x) {
            x.printStackTrace();
        }

        // Scoped to E(), the same owner CategoryFragment uses for its TabSortViewModel.
        settingsViewModel = new ViewModelProvider(E()).get(TabSortViewModel.class);
        // One try covers every lookup: if a key is missing or has another type, the exception is
        // logged and the preferences after it keep their inflated state.
        try {
            ListPreference langPref = (ListPreference) a("language");
            AppPreferences appPreferences = AppComponent.instance.prefs;
            langPref.H(appPreferences.prefs.getInt("lang", 1));
            langPref.y = this;

            SwitchPreferenceCompat showNotifications = (SwitchPreferenceCompat) a("notifications");
            showNotifications.N = appPreferences.prefs.getBoolean("show_notif", true);
            showNotifications.y = this;

            DropDownPreference fontPref = (DropDownPreference) a("font");
            fontPref.H(appPreferences.prefs.getInt("FontScale", 2));
            fontPref.f0 = fontListener;
            fontPref.j();
            fontPref.y = this;

            SwitchPreferenceCompat highlights = (SwitchPreferenceCompat) a("highlight");
            // ShowHighlight, ShowCurrency and ShowStanding are stored inverted: 0 means on, so a
            // missing key (default 0) shows the switch on.
            highlights.N = appPreferences.prefs.getInt("ShowHighlight", 0) == 0;
            highlights.y = this;

            SwitchPreferenceCompat showCurrency = (SwitchPreferenceCompat) a("currency");
            showCurrency.N = appPreferences.prefs.getInt("ShowCurrency", 0) == 0;
            showCurrency.y = this;

            SwitchPreferenceCompat showStanding = (SwitchPreferenceCompat) a("standing");
            showStanding.N = appPreferences.prefs.getInt("ShowStanding", 0) == 0;
            showStanding.y = this;

            SwitchPreferenceCompat analyticsPref = (SwitchPreferenceCompat) a("analytics");
            analyticsPref.N = appPreferences.prefs.getBoolean("SendUsageStat", true);
            analyticsPref.y = this;

            TabSortPreference tabSort = (TabSortPreference) a("tabSort");
            tabSort.y = this;
            // The same list object is given to both N and j0; it is not copied here.
            ArrayList<Integer> tabOrder = settingsViewModel.getTabOrder();
            tabSort.N = tabOrder;
            tabSort.j0 = tabOrder;
        } catch (Exception e) {
            Log.e("Preference", e.getMessage(), e);
        }

    }

    @Override
    public final void k0(Bundle savedInstanceState, View view) {
        super.k0(savedInstanceState, view);
        // Any failure here, such as E() not being an f.m_2, is only logged.
        try {
            ((f.m_2) E()).X().r(R.string.nav_menu_settings);
        } catch (Exception y) {
            Log.e("", "", y);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public final void onPreferenceChange(Preference preference, Serializable value) {
        AppPreferences appPreferences = AppComponent.instance.prefs;
        // F is matched against the same keys G0 looked up; any other key is ignored.
        switch (preference.F) {
            case "language":
                ListPreference pref = (ListPreference) preference;
                // Stores the int that D returns for the value's string, not the string itself.
                int index = pref.D(value.toString());
                appPreferences.prefs.edit().putInt("lang", index).apply();
                // apply() updates the in-memory preferences at once, so the recreated screen reads
                // the new value.
                E().recreate();
                break;
            case "analytics":
                appPreferences.prefs.edit().putBoolean("SendUsageStat", (Boolean) value).apply();
                break;
            case "notifications":
                appPreferences.prefs.edit().putBoolean("show_notif", (Boolean) value).apply();
                break;
            case "highlight":
                // Inverted as in G0: on stores 0 and off stores 1.
                appPreferences.prefs.edit().putInt("ShowHighlight", (Boolean) value? 0:1).apply();
                break;
            case "standing":
                appPreferences.prefs.edit().putInt("ShowStanding", (Boolean) value? 0:1).apply();
                break;
            case "currency":
                appPreferences.prefs.edit().putInt("ShowCurrency", (Boolean) value? 0:1).apply();
                break;
            case "font":
                DropDownPreference fontPref = (DropDownPreference) preference;
                int fontIndex = fontPref.D(value.toString());
                appPreferences.prefs.edit().putInt("FontScale", fontIndex).apply();
                E().recreate();
                break;
            case "tabSort":
                System.out.println("".concat(value.toString()));
                TabSortViewModel viewModel = this.settingsViewModel;
                ArrayList<Integer> tabOrder = (ArrayList<Integer>) value;
                // An empty list leaves the file, the LiveData and the static tabOrder unchanged.
                if (!tabOrder.isEmpty()) {
                    // persist the new tab order, then publish it
                    Context context = viewModel.getApplication();
                    // Mode 0 is Context.MODE_PRIVATE, which replaces any earlier file.
                    try (FileOutputStream stream = context.openFileOutput("tabsort.bin", 0)) {
                        ObjectOutputStream out = new ObjectOutputStream(stream);
                        out.writeObject(tabOrder);
                        out.flush();
                        out.close();
                    } catch (Exception x) {
                        x.printStackTrace();
                    }
                    // setValue must run on the main thread. The static field is updated too, so
                    // code reading TabSortViewModel.tabOrder sees the same list.
                    viewModel.tabOrderLiveData.setValue(tabOrder);
                    TabSortViewModel.tabOrder = tabOrder;
                }
                break;
        }
    }
}
