/*
 * Keeps the selected tab index and the tab arguments for a group tab screen, and publishes the tab
 * state and the selected index through LiveData. The constructor puts one "groupListTab" entry
 * into tabsByName, and findTabByType searches that map by memberCount.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.adapters.GroupArgs;

import db.ListState;

import java.util.HashMap;

public final class GroupTabsViewModel extends AndroidViewModel {
    
    public int selectedIndex = 0;
    public HashMap<String, GroupArgs> tabs = new HashMap<>();
    /**
     * The copy is made while tabs is still empty, so both maps start empty and are separate
     * objects; later puts into one do not show up in the other.
     */
    public HashMap<String , GroupArgs> tabsByName = new HashMap<>(tabs);
    public ListState tabState = new ListState();
    public MutableLiveData<ListState> tabStateLiveData = new MutableLiveData<>(tabState);
    /**
     * Starts at the initial value 0 of selectedIndex; later writes to the int field do not reach
     * this LiveData.
     */
    public MutableLiveData<Integer> selectedIndexLiveData = new MutableLiveData<>(selectedIndex);

    /**
     * Only tabsByName is searched. When no tab has this position (memberCount), a new default tab is returned, so
     * callers never get null.
     */
    public final GroupArgs findTabByType(int type) {
        GroupArgs tab;
        // Returns the first match in HashMap iteration order, and that order is not specified when
        // several tabs share a memberCount.
        for (GroupArgs t : tabsByName.values()) {
            if (t.memberCount == type) {
                tab = t;
                return tab;
            }
        }
        return new GroupArgs(1,0, "groupListTab",null,"groupListTab");
    }

    public GroupTabsViewModel(Application application) {
        super(application);
        GroupArgs allTab = new GroupArgs(1,0, "groupListTab",null,"groupListTab");
        tabsByName.put("groupListTab", allTab);
    }
}
