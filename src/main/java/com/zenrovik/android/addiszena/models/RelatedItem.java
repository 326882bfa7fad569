/*
 * Describes one row of a related-news list: a title row holding a string resource, or a news row
 * holding a WidgetNews with a position. The factory methods pick the Type and the private
 * constructors set the matching fields, so isNews and isTitle follow from the Type alone.
 */
package com.zenrovik.android.addiszena.models;

import com.zenrovik.android.addiszena.R;
import com.zenrovik.android.addiszena.network.models.News;
import com.zenrovik.android.addiszena.network.models.WidgetNews;

import java.io.Serializable;

public class RelatedItem implements Serializable {
	private static final long serialVersionUID = -6700710879510735956L;
	private WidgetNews news;
	private int index;
	private int title = R.string.empty_string;
	public final Type type;

	private RelatedItem(Type type, WidgetNews news, int index) {
		this.type = type;
		this.news = news;
		this.index = index;
	}

	private RelatedItem(int title) {
		this.title = title;
		type = Type.TITLE;
	}

	public static RelatedItem nextNews(News news, int index) {
		return new RelatedItem(Type.NEXT, news, index);
	}

	public static RelatedItem relatedNews(WidgetNews news) {
		return new RelatedItem(Type.RELATED, news, -1);
	}

	public static RelatedItem titleItem(int title) {
		return new RelatedItem(title);
	}

	public WidgetNews getNews() { return news; }

	/**
	 * Returns the stored index plus one. A next item made with index 4 gives 5, a related item
	 * (index -1) gives 0, and a title item (index left at 0) gives 1.
	 */
	public int getNextIndex() { return  index + 1; }

	public int getTitleRes() { return title; }

	public boolean isNews() {
		return type != Type.TITLE;
	}

	public boolean isTitle() {
		return type == Type.TITLE;
	}

	public enum Type {TITLE, NEXT, RELATED}
}
