/*
 * Turns one page of fetched news into the rows a list shows: an optional header on page 0, the
 * news items, ad rows at fixed steps, and, on page 0 outside top_news, a trailing load-more row.
 */
package com.zenrovik.android.addiszena.network.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewsListItems implements Serializable {
	private static final long serialVersionUID = 236649192398318209L;

	/**
	 * True for any category except tagNews and source_news, including null.
	 */
	private static boolean showGkaAd(String category) {
		return !"tagNews".equals(category)
				&& !"source_news".equals(category);
	}

	public static List<ViewItem<?>> toNewsListItems(String category, int page, ServeGet.NewsListGet newsListGet) {
		ArrayList<ViewItem<?>> listItems = new ArrayList<>();
		if (newsListGet == null || newsListGet.isEmpty())
			return listItems;

		boolean cAdItem = !"top_news".equals(category);
		// Adds at most one header, chosen by category through the else-if chain, and only if its
		// data is non-null and non-empty: highlights for news, rates for business, standings for
		// sport.
		if (page == 0) {
			if ("news".equals(category) && newsListGet.highlight() != null
					&& !newsListGet.highlight().isEmpty())
				listItems.add(0, new ViewItemList.HighlightItem(newsListGet.highlight()));
			else if ("business".equals(category) && newsListGet.currency() != null
					&& !newsListGet.currency().isEmpty())
				listItems.add(0, new CashExchange(newsListGet.currency()));
			else if ("sport".equals(category) && newsListGet.standings() != null
					&& !newsListGet.standings().isEmpty())
				listItems.add(0, new Standings(newsListGet.standings()));
		}
		listItems.addAll(newsListGet.data());

		// With 12 rows on page 0, the GKA ad goes in at index 3 (last on a shorter page) and plain
		// ads at 5 and 10.
		// Positions count rows already inserted.
		int offset = (page * 2) + 5;  // 5, 7, 9, ...
		// The bound is taken before any ad is added, so inserted ads never extend the loop. On
		// page 1 with 10 rows the step is 7: i = 0 adds nothing, and one AdItem goes in at 7.
		int listSize = listItems.size();
		for (int i = 0; i < listSize; i += offset) {
			if (page == 0 && i == 0 && showGkaAd(category)) {
				listItems.add(Math.min(3, listItems.size()), new ViewItemList.GkaAdItem());
			} else if (i != 0) {
				listItems.add(i, new ViewItemList.AdItem());
			}
		}

		if (page == 0 && cAdItem) listItems.add(new ViewItemList.LoadMoreItem());
		return listItems;
	}
}
