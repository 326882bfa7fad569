/*
 * Extends WidgetNews with a full article (short and full content, video, audio, embed, date,
 * category, language, link and an image flag) and reports item type 1 as a list row. Static
 * factories build a News from a HashMap or a JsonElement, and toHashMap turns one back into a map.
 * Each of these goes through new j_2().a(), and both factories pass their result through the
 * d_2.k(News.class) cast.
 */
package com.zenrovik.android.addiszena.network.models;

import ha.i_2;
import ha.j_2;
import com.google.gson.JsonElement;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

import com.google.gson.internal.bind.JsonTreeReader;

import n7.d_2;

import na.a_2;

public class News extends WidgetNews implements ViewItem<News> {
	private static final long serialVersionUID = -181571413908607460L;
	private static final int item_type = 1;
	@SerializedName("short_content")
	private String shortContent;
	@SerializedName("full_content")
	private String fullContent;
	@SerializedName("yt_vid")
	private String ytVid;
	@SerializedName("audio_link")
	private String audioLink;
	@SerializedName("has_img")
	private boolean hasImg;
	private String embed;
	private String date;
	private String category;
	private String language;
	private String link;

	public static News fromHashMap(HashMap<String, Object> hashMap) {
		// First turns the map into a string with g, then has b read that string as News.class.
		Object news = new j_2().a().b(new j_2().a().g(hashMap), News.class);
		return (News) d_2.k(News.class).cast(news);
	}

	private String embedFormat() {
		// Wraps embed in an iframe 100% wide and 68px tall; a null embed appears as the text null
		// inside src.
		return "<iframe src=\"" + embed + "\" width=\"100%\" height=\"68px\" frameborder=\"0\"></iframe>";
	}

	public static News fromJson(JsonElement newsJson) {
		i_2 gson = new j_2().a();
		// A null element skips parsing, so null goes to the cast.
		Object news = newsJson == null ? null : gson.c(new JsonTreeReader(newsJson), News.class);
		return (News) d_2.k(News.class).cast(news);
	}

	public HashMap<String, Object> toHashMap() {
		String json = toJson();
		return new j_2().a().b(json, new a_2<HashMap<String, Object>>() {}.b);
	}

	public News getData() {
		return this;
	}

	private String toJson() {
		return new j_2().a().g(this);
	}

	public String getAudioLink() { return audioLink;}

	public String getCategory() { return category; }

	public String getDate() { return date;}

	public String getEmbed() { return embed;}

	public String getFullContent() { return fullContent;}
	@Override
	public int getItemType() { return item_type; }

	public String getLanguage() { return language; }

	public String getLink() { return link; }

	public String getShortContent() { return shortContent; }

	public String getYtVid() { return ytVid;}

	@Override
	public boolean hasImg() {
		return hasImg;
	}

	public boolean isHasImg() { return hasImg; }
}
