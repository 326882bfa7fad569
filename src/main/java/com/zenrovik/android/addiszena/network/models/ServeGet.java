/*
 * Response envelopes: ServeGet wraps any data type, WidgetNewsList a list of WidgetNews, and
 * NewsListGet one page of news along with the highlight, currency and standings lists that
 * NewsListItems uses for a page-0 header. In each, success() is true only when the success field
 * equals 1.
 */
package com.zenrovik.android.addiszena.network.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ServeGet<T> implements Serializable {
	private static final long serialVersionUID = -1995269987218032781L;
	private int success;
	/**
	 * Defaults to the time this object was created, in milliseconds.
	 */
	private long pubTime = Calendar.getInstance().getTimeInMillis();
	public T data;

	public T data() {
		return data;
	}

	public long pubTime() { return pubTime; }

	public boolean success() { return success == 1; }

	public static class WidgetNewsList implements Serializable {
		private static final long serialVersionUID = 845989266248181095L;
		private int success;
		private long pubTime = Calendar.getInstance().getTimeInMillis();
		public List<WidgetNews> data = new ArrayList<>();

		public List<WidgetNews> data() {
			return data;
		}

		public long pubTime() { return pubTime; }

		public boolean success() { return success == 1; }
	}

	public static class NewsListGet implements Serializable {
		private static final long serialVersionUID = 2818315288796738911L;
		private List<WidgetNews> highlight = new ArrayList<>();
		private List<CashExchange.Currency> currency = new ArrayList<>();
		private List<Standings.Club> standings = new ArrayList<>();
		private String reqCode;
		/**
		 * Unlike the other two pubTime fields, starts at 0 rather than at the creation time.
		 */
		private long pubTime;
		private int success;

		public List<News> data = new ArrayList<>();

		/**
		 * Replaces null data with an empty list and reports whether it did. isEmpty and size call
		 * it, so they treat null data as empty, while data() and get() do not call it.
		 */
		private boolean checkNull() {
			if (data == null) {
				data = new ArrayList<>();
				return true;
			}
			return false;
		}

		public List<CashExchange.Currency > currency() { return currency; }

		public List<News> data() {
			return data;
		}

		public News get(int index) {return data.get(index);}

		public List<WidgetNews> highlight() { return highlight; }

		public boolean isEmpty() { return checkNull() || data.isEmpty(); }

		public long pubTime() { return pubTime; }

		public String reqCode() { return reqCode; }

		public int size() {return checkNull() ? 0 : data.size();}

		public List<Standings.Club> standings() { return standings; }

		public boolean success() { return success == 1; }
	}
}
