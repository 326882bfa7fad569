/*
 * Inflates one currency row and fills it at once from the given CashExchange.Currency: its name,
 * buying and selling values as text, and its flag as an image resource.
 */
package app.adapters;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrovik.android.addiszena.R;
import com.zenrovik.android.addiszena.network.models.CashExchange;

import android.view.View;
import android.view.ViewGroup;

public final class CurrencyHolder extends RecyclerView.ViewHolder {

   /**
    * Binding happens only in the constructor, so a holder shows the currency it was built with,
    * and showing another currency takes a new holder.
    */
   public CurrencyHolder(@NonNull ViewGroup parent,
                          @NonNull CashExchange.Currency currency) {

        super(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.currency_item, parent, false));

        final View item = itemView;

        AppCompatTextView cName = item.findViewById(R.id.currency_name);
        cName.setText(currency.getName());

        AppCompatTextView buy = item.findViewById(R.id.buying);
        buy.setText(currency.getBuying());

        AppCompatTextView sell = item.findViewById(R.id.selling);
        sell.setText(currency.getSelling());

        AppCompatImageView flag = item.findViewById(R.id.currency_icon);
        flag.setImageResource(currency.getFlag());
    }
}
