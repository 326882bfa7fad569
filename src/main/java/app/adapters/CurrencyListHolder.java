/*
 * Row that shows a dated list of currencies. bindCurrencies writes a date taken from the first
 * currency into the header and sets a nested list adapter over all of them. The constructor only
 * finds the two views, so bindCurrencies must be called before the row shows any data.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrovik.android.addiszena.R;
import com.zenrovik.android.addiszena.network.models.CashExchange;

import db.TimeFormatter;
import ui.feed.GenericListAdapter;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public final class CurrencyListHolder extends RecyclerView.ViewHolder {

    public RecyclerView currencyList;
    public AppCompatTextView dateText;

    public final void bindCurrencies(@NonNull List<CashExchange.Currency> currencies){

        // An empty list returns before touching the views, so the row keeps whatever date and
        // adapter it had.
        if (currencies.isEmpty()) return;

        // Getting date from the first item of the list
       CashExchange.Currency c = currencies.get(0);

       // The time is first written in yyyy/MM/dd form with US locale, and that string is then
       // passed to TimeFormatter.formatDate.
       Format format = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
       String dateStr = format.format(c.getTime());
       dateStr = TimeFormatter.formatDate(dateStr);

       dateText.setText(dateStr);
       currencyList.setAdapter(new GenericListAdapter(1,currencies));
    }


    public CurrencyListHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.currency_list_holder, parent, false));

        final View v = itemView;
        currencyList = v.findViewById(R.id.currency_rv);
        dateText = v.findViewById(R.id.card_date);
    }
}
