package com.zenrovik.android.addiszena.network.models;

import ia.b_2;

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
		// Row type for the league table. It differs from News (1) and CashExchange (-4).
		return -5;
	}

	public boolean isEmpty() { return standings.isEmpty(); }

	public int size() {return standings.size();}

	/**
	 * One row of the league table. All statistics except rank are kept as strings.
	 */
	public static class Club implements Serializable {
		private static final long serialVersionUID = -1189140536383482092L;
		@b_2("t_name") private String name;
		@b_2("t_icon") private String logo;
		@b_2("pos") private int rank;
		@b_2("PG") private String match;
		@b_2("GDif") private String goalDif;
		@b_2("D") private String draw;
		@b_2("L") private String lose;
		@b_2("GA") private String goalA;
		@b_2("GF") private String goalF;
		@b_2("W") private String win;
		@b_2("PTS") private String point;

		/**
		 * For rank 3 this returns "3".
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
