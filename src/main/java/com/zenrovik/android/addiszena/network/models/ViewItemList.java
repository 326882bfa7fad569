/*
 * Groups the list entries that are not posts, each with its ViewItem type code. There are plain
 * markers for ads (-2 and -11), a default item (-1) and load-more (-3), plus two entries that
 * carry WidgetNews lists: highlight (-7) and trending (-12). The outer class holds no data and
 * only serves as a namespace. TrendingItem also extends ServeGet, and mustUpdate compares the
 * pubTime() it gets from there with the current clock.
 */
package com.zenrovik.android.addiszena.network.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ViewItemList implements Serializable {
    private static final long serialVersionUID = 8349409052238201949L;

    public ViewItemList() {
    }


    public static class AdItem implements Serializable, ViewItem<Object> {
        private static final long serialVersionUID = -942454372903486592L;

        @Override
        public int getItemType() {
            return -2;
        }
    }

    public static class DefaultItem implements Serializable, ViewItem<Object> {
        private static final long serialVersionUID = -5432519831526947069L;


        @Override
        public int getItemType() {
            return -1;
        }
    }

    public static class GkaAdItem implements Serializable, ViewItem<Object> {
        private static final long serialVersionUID = -9207860932688612866L;

        @Override
        public int getItemType() {
            return -11;
        }
    }

    public static class HighlightItem implements Serializable, ViewItem<HighlightItem> {
        private static final long serialVersionUID = -4285480583923597548L;

        private List<WidgetNews> data;

        public HighlightItem() {
            data = new ArrayList<>();
        }

        public HighlightItem(List<WidgetNews> data) {
            // A null argument leaves the fresh empty list in place, so getData never returns null.
            this.data = new ArrayList<>();
            if (data != null)
                this.data = data;
        }

        public List<WidgetNews> getData() {
            return data;
        }

        @Override
        public int getItemType() {
            return -7;
        }

    }

    public static class LoadMoreItem implements Serializable, ViewItem<Object> {
        private static final long serialVersionUID = 3004395143602211121L;

        @Override
        public int getItemType() {
            return -3;
        }
    }

    public static class TrendingItem extends ServeGet<List<WidgetNews>> implements ViewItem<TrendingItem> {
        private static final long serialVersionUID = -1534909216826709979L;
        /**
         * 1,500,000 ms, which is 25 minutes.
         */
        private static final long TRENDING_UPDATE_INTERVAL = 1500000L;
        public List<WidgetNews> data;

        public TrendingItem() {
            data = new ArrayList<>();
        }

        public TrendingItem(List<WidgetNews> data) {
            this.data = new ArrayList<>();
            this.data = data;
        }

        public WidgetNews get(int index) {
            return data.get(index);
        }

        // this class's own list, which hides ServeGet's (left null)
        @Override
        public List<WidgetNews> data() {
            return data;
        }

        @Override
        public int getItemType() {
            return -12;
        }

        public boolean isEmpty() {
            return data.isEmpty();
        }

        public boolean mustUpdate() {
            // A refresh is due when the list is empty or the interval has passed. For example,
            // with pubTime 1,000,000 the list counts as fresh until the clock passes 2,500,000 ms.
            return data.isEmpty() || pubTime() + TRENDING_UPDATE_INTERVAL < Calendar.getInstance().getTimeInMillis();
        }

        public int size() {
            return data.size();
        }

    }
}
