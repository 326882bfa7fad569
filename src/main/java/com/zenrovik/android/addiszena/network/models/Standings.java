/*
 * A league table as one list row with item type -5, holding Club rows that can be read by position
 * or as a whole list. Each Club reads its fields from short server keys, keeping rank as an int
 * and every other statistic as a string.
 */
package com.zenrovik.android.addiszena.network.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Standings implements Serializable, ViewItem<Standings> {
	private static final long serialVersionUID = 8723151484679955891L;
	private List<Club> standings = new ArrayList<>();

	public Standings() { }

	public Standings(List<Club> standings) {
		this.standings = standings;
	}

	public Club get(int pos) { return standings.get(pos); }

	public List<Club> get() { return standings; }

	@Override
	public int getItemType() {
		return -5;
	}

	public boolean isEmpty() { return standings.isEmpty(); }

	public int size() {return standings.size();}

	public static class Club implements Serializable {
		private static final long serialVersionUID = -1189140536383482092L;
		/**
		 * Gson reads each field from the key in its annotation, not from the field name, so
		 * renaming a field leaves parsing unchanged, while editing a key string changes which
		 * value is read.
		 */
		@SerializedName("t_name") private String name;
		@SerializedName("t_icon") private String logo;
		@SerializedName("pos") private int rank;
		@SerializedName("PG") private String match;
		@SerializedName("GDif") private String goalDif;
		@SerializedName("D") private String draw;
		@SerializedName("L") private String lose;
		@SerializedName("GA") private String goalA;
		@SerializedName("GF") private String goalF;
		@SerializedName("W") private String win;
		@SerializedName("PTS") private String point;

		/**
		 * Builds the rank as text by string concatenation: rank 3 gives "3".
		 */
		public String getRankString() { return rank + ""; }
		public String getDraw() {
			return draw;
		}
		public String getGoalA() {
			return goalA;
		}
		public String getGoalDif() {
			return goalDif;
		}
		public String getGoalF() {
			return goalF;
		}
		public String getLogo() {
			return logo;
		}
		public String getLose() {
			return lose;
		}
		public String getMatch() {
			return match;
		}
		public String getName() {
			return name;
		}
		public String getPoint() {
			return point;
		}
		public int getRank() {
			return rank;
		}
		public String getWin() {
			return win;
		}
	}
}
