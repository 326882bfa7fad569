/*
 * Manages the user's order of the feed tabs, stored as indices into TAB_TITLES. The order is held
 * in a static list that all instances share, and is saved as a serialized ArrayList in the
 * app-private file tabsort.bin. getTabOrder loads it on first use, or again while the list is
 * empty, and publishes it through tabOrderLiveData. loadTabOrder falls back to a default order and
 * writes that order back to the file when the file is missing, cannot be read, or holds a list of
 * the wrong length.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.feed.DefaultTabOrderCheck;

import com.zenrovik.android.addiszena.R;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

public final class TabSortViewModel extends AndroidViewModel {
    public static final int[] TAB_TITLES = new int[]{R.string.TabTitleNews, R.string.TabTitleBusiness, R.string.TabTitleSport, R.string.TabTitleSocial, R.string.TabTitleTech, R.string.TabTitleTopic, R.string.TabTitleTopNews};
    
    /**
     * Seven titles, so a valid saved order has exactly seven entries.
     */
    public static final int TAB_COUNT = TAB_TITLES.length;
    
    /**
     * Static, so one order is shared by every instance and lasts as long as the process.
     */
    public static ArrayList<Integer> tabOrder = new ArrayList<>();
    
    
    public MutableLiveData<Integer> selectedTab;
    public MutableLiveData<ArrayList<Integer>> tabOrderLiveData;
    public TabSortViewModel.TabOrderCheck tabOrderCallback;

        public final ArrayList<Integer> getTabOrder() {
        // A new instance has no LiveData value yet, so it reloads and publishes the order even
        // when the static list is already filled.
        if (tabOrderLiveData.getValue() == null || tabOrder.isEmpty()) {
            ArrayList<Integer> order = loadTabOrder(getApplication());
            tabOrder = order;
            tabOrderLiveData.setValue(order);
        }
        return tabOrder;
    }


    
    public TabSortViewModel(Application application) { super(application);
        this.selectedTab = new MutableLiveData<>();
        this.tabOrderLiveData = new MutableLiveData<>();
        new MutableLiveData<>();
        this.tabOrderCallback = new DefaultTabOrderCheck();
        }

    public interface TabOrderCheck {
        boolean isTabEnabled();
    }

    public static ArrayList<Integer> loadTabOrder(Context context) {
        ArrayList<Integer> tabOrder = new ArrayList<>();

        String fileName = "tabsort.bin";
        try (FileInputStream in = context.openFileInput(fileName)) {
            ObjectInputStream objIn = new ObjectInputStream(in);
            // Any failure, such as a missing file or unreadable data, is printed and leaves the
            // empty list, which the size check below then replaces.
            tabOrder = (ArrayList<Integer>) objIn.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A size other than TAB_COUNT also covers a size of 0, and null can come from a file that
        // holds a null object.
        if (tabOrder == null || tabOrder.size() == 0 || tabOrder.size() != TAB_COUNT) {
            tabOrder = new ArrayList<>();
            // With TAB_COUNT 7, indices 0 to 4 are appended to give [0,1,2,3,4], then 5 goes in at
            // position 1 to give [0,5,1,2,3,4], then 6 goes in at position 1 to give
            // [0,6,5,1,2,3,4].
            for (int i = 0; i < TAB_COUNT; i++) {
                int numTabsDisabled = 1;
                if (i != TAB_COUNT - numTabsDisabled - 1 && i != TAB_COUNT - numTabsDisabled) {
                    tabOrder.add(i);
                } else {
                    // the last two tabs are inserted at position 1
                    tabOrder.add(1, i);
                }
            }

            try {
                FileOutputStream out =
                        context.openFileOutput("tabsort.bin", 0);
                ObjectOutputStream objOut = new ObjectOutputStream(out);
                objOut.writeObject(tabOrder);
                objOut.flush();
                objOut.close();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return  tabOrder;
    }
}
