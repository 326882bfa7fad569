/*
 * Wraps a list of currency rates as one list row with item type -4, read by position or as the
 * whole list. Each Currency holds a code name, buying and selling values as strings, a time, and
 * maps its code to a flag drawable.
 */
package com.zenrovik.android.addiszena.network.models;

import com.zenrovik.android.addiszena.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CashExchange implements Serializable, ViewItem<CashExchange> {
	private static final long serialVersionUID = -5120860327049546664L;
	private List<Currency> currency = new ArrayList<>();

	public CashExchange() { }

	public CashExchange(List<Currency> currency) {
		this.currency = currency;
	}

	public Currency get(int pos) { return currency.get(pos); }

	public List<Currency> get() { return currency; }

	@Override
	public int getItemType() {
		return -4;
	}

	public boolean isEmpty() { return currency.isEmpty(); }

	public int size() {return currency.size();}

	public static class Currency implements Serializable {
		private static final long serialVersionUID = 3676886496283987006L;
		private String name;
		private String buying;
		private String selling;
		private long time;

		public String getBuying() {
			return buying;
		}
		public String getName() {
			return name;
		}
		public String getSelling() {
			return selling;
		}
		public long getTime() {
			return time;
		}

		/**
		 * Known codes map to their flag; any other code, such as "JPY", gets the
		 * ic_blur_on_black_18dp fallback. A null name throws NullPointerException, because a
		 * switch on a String dereferences it.
		 */
		public int getFlag() {
			switch (name) {
				case "USD": return R.drawable.f_us;
				case "EUR": return R.drawable.f_eu;
				case "SAR": return R.drawable.f_sa;
				case "GBP": return R.drawable.f_gb;
				case "CAD": return R.drawable.f_ca;
			}
			return R.drawable.ic_blur_on_black_18dp;
		}
	}
}
