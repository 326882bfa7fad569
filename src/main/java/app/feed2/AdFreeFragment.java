/*
 * Shows how many ad-free days remain and a log of earned coins. onCreateView turns the stored
 * remaining milliseconds into whole days for an HTML plural string. It shows a login prompt only
 * when no user is signed in and attaches CoinLogAdapter over the static coinList. The log is
 * requested over the network only when that list is empty and the repository has a non-empty user
 * id. The reply goes through a CoinListCallback wrapping a ResultHandler that holds this fragment.
 */
package app.feed2;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrovik.android.addiszena.R;
import com.zenrovik.android.addiszena.models.GkaCoin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.adapters.AdFreeLogHolder;
import app.auth.ResultHandler;
import app.feed.AppComponent;
import app.feed.CoinListCallback;
import app.feed.UserRepository;
import app.listeners.BaseFragment;
import host.HostActivity;
import androidx.core.text.HtmlCompat;

public class AdFreeFragment extends BaseFragment {

    public AppCompatTextView infoText;
    public AppCompatTextView infoLoginText;
    public RecyclerView logList;
    /**
     * Static, so a loaded log outlives any one fragment instance; the adapter keeps a reference to
     * this same list rather than copying it.
     */
    public static List<GkaCoin> coinList = new ArrayList<>();

    @Override
    public final void X(final Bundle savedInstanceState){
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
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {

        final View contentView = inflater.inflate(R.layout.fragment_ad_free, container, false);
        ((HostActivity) this.E()).getTitleBar().setTitle(R.string.nav_menu_ad_free);
        infoText = contentView.findViewById(R.id.infoText);
        infoLoginText = contentView.findViewById(R.id.infoLogin);
        logList = contentView.findViewById(R.id.logView);
        View inviteBtn = contentView.findViewById(R.id.inviteBtn);
        inviteBtn.setOnClickListener(new OpenInviteListener(this));
        // TimeUnit.convert truncates: 129,600,000 ms (36 hours) gives 1 day, and anything under 24
        // hours gives 0, which still picks a plural form.
        final int remaining = (int) TimeUnit.DAYS.convert(
                AppComponent.instance.prefs.getAdFreeRemaining(), TimeUnit.MILLISECONDS);
        // remaining is passed twice, once to choose the plural form and once as the value inserted
        // into the text.
        String days = getResources().getQuantityString(
                R.plurals.ad_free_info, remaining, remaining);
        Spanned info = HtmlCompat.fromHtml(days, Html.FROM_HTML_MODE_COMPACT);
        infoText.setText(info);
        if (AppComponent.getCurrentUser() == null){
            infoLoginText.setVisibility(View.VISIBLE);
            Spanned infoLogin = HtmlCompat.fromHtml(getString(R.string.alert_login_ad_free), Html.FROM_HTML_MODE_COMPACT);
            infoLoginText.setText(infoLogin);
            infoLoginText.setOnClickListener(new OpenAccountListener(this));


        }
        else {
            // INVISIBLE rather than GONE keeps the prompt's space in the layout when a user is
            // signed in.
            infoLoginText.setVisibility(View.INVISIBLE);
        }
        logList.setHasFixedSize(false);
        logList.setAdapter(new CoinLogAdapter(coinList));
        // A non-empty list skips the request, so the log is not fetched again while it holds
        // entries.
        if (!(coinList.isEmpty())){
            return contentView;
        }
        else {
            UserRepository repository = UserRepository.getInstance();
            ResultHandler handler = new ResultHandler(6, this);
            // With an empty user id no request is made and the list stays empty, so the next view
            // creation tries again.
            if (!repository.getUserId().isEmpty()) {
                repository.api.service.getCoinLog(repository.getUserId()).enqueue(new CoinListCallback(handler));
            }
            return contentView;
        }

    }

    public final class CoinLogAdapter extends RecyclerView.Adapter {
        public List<GkaCoin> coins;

        public CoinLogAdapter(List<GkaCoin> coins) {
            this.coins = coins;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            AdFreeLogHolder holder = (AdFreeLogHolder) viewHolder;
            GkaCoin coin = coins.get(position);
            TextView dateText = holder.timeView;
            long time = coin.time;
            // A new formatter is built on each bind; the pattern gives the month abbreviation and
            // a two-digit day, such as "Mar 05" in an English locale.
            dateText.setText(new SimpleDateFormat("MMM dd", Locale.getDefault()).format(time));
            // Only the exact type "invites" picks the invites text; any other type, null included,
            // gets the accept text, because equals is called on the literal.
            holder.infoView.setText(AdFreeFragment.this.getString("invites".equals(coin.type)
                    ? R.string.ad_free_item_invites
                    : R.string.ad_free_item_accept));
            holder.extraView.setText(AdFreeFragment.this.getString(R.string.ad_free_item_extra, coin.value));
        }

        @Override
        public int getItemCount() {
            return coins.size();
        }

        /**
         * Returning the position gives every row its own view type, so a holder is only reused at
         * the same position; onCreateViewHolder ignores the type.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new AdFreeLogHolder(parent);
        }
    }

}
