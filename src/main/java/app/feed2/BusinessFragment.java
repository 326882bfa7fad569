/*
 * A category feed for the "business" key whose adapter treats one item type specially. An item of
 * type -4 becomes a currency list or an empty placeholder, depending on the stored ShowCurrency
 * preference. All other items go through CategoryAdapter unchanged.
 */
package app.feed2;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrovik.android.addiszena.network.models.CashExchange;

import app.adapters.CurrencyListHolder;
import app.adapters.EmptyViewHolder;
import app.feed.AppComponent;

public class BusinessFragment extends CategoryFragment  {
    public BusinessFragment() {
        super("business", 1);
    }
    @Override
    public final void createAdapter() {
        getContext();
        adapter = new CashCurrencyAdapter();
    }


    public final class CashCurrencyAdapter extends CategoryAdapter {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // viewType is used here as an item index, so this relies on view types equal to
            // positions.
            if (viewModel.getItem(viewType).getItemType() == -4) {
                // A ShowCurrency of 0, which is also the default when unset, shows the currency
                // list, bound right here; any other value gives an empty holder.
                int display = AppComponent.instance.prefs.prefs.getInt("ShowCurrency", 0);
                if (display == 0) {
                    CurrencyListHolder currencyHolder = new CurrencyListHolder(parent);
                    currencyHolder.bindCurrencies(((CashExchange) viewModel.getItem(viewType)).get());
                    return currencyHolder;
                } else {
                    return new EmptyViewHolder(parent);
                }
            } else {
                return super.onCreateViewHolder(parent, viewType);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof CurrencyListHolder) {
                // currency rows are bound when they are created

            } else {
                super.onBindViewHolder(holder, position);
            }
        }
    }

    @Override
    public final void g0() {
        Y = true;
    }

}
