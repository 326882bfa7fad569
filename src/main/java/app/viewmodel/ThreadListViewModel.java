/*
 * Backs a forum screen with a list of groups and a paged list of threads for the chosen group.
 * loadGroups reads the user's groups and group notification ids from the user store in
 * AppComponent, puts a title item in front, and publishes groupState. The constructor calls
 * loadGroups at once because filteredGroups starts empty. loadThreads builds a ThreadListRequest
 * from currentGroup and enqueues it on the repository API, and ThreadListCallback passes the
 * response to onThreadListLoaded. loadingTracker keeps load requests from overlapping, and the
 * trackers and list states are all exposed through LiveData.
 */
package app.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.libraries.EmptyCallback;

import app.auth.ResultHandler;
import app.auth2.LoadObserver;
import app.auth2.ResultDispatcher;
import app.feed.AppComponent;
import app.feed.ThreadListCallback;
import app.feed.ThreadRepository;
import login.LoginCallback;
import login.MultiResultListener;
import app.request.ThreadListRequest;

import com.zenrovik.android.addiszena.models.GroupObject;
import com.zenrovik.android.addiszena.models.ThreadItem;
import com.zenrovik.android.addiszena.network.models.ThreadList;

import db.ListState;
import db.LoadTracker;

import forum.ui.ThreadState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ThreadListViewModel extends AndroidViewModel {
    
    public static final class ThreadListHeaderItem extends ThreadItem {
        @Override
        public final int getItemType() {
            return -3;
        }
    }
    
    public interface ThreadListListener {
        
    }
    
    /**
     * groups always begins with the "all" title item, while filteredGroups starts empty until
     * loadGroups replaces it.
     */
    public static final class GroupListState extends ListState {
        public List<GroupObject> groups = new ArrayList<>();
        public List<GroupObject> filteredGroups = new ArrayList<>();
        public ArrayList<String> notifiedGroupIds;
        
        public ArrayList<String> groupIds;
        /** Reset to 0 by a join or a leave. */
        public int offset;
        
        {
            notifiedGroupIds = new ArrayList<>();
            groupIds = new ArrayList<>();
            groups.add(GroupObject.itemTitleAll());
        }
    }
    public ThreadState currentGroup;
    
    public final GroupListState groupState = new GroupListState();
    public MutableLiveData<ListState> groupStateLiveData = new MutableLiveData<>(groupState);
    public final LoadTracker loadingTracker = new LoadTracker(new LoginCallback(10, this));
    public MutableLiveData<LoadTracker> loadingTrackerLiveData = new MutableLiveData<>(loadingTracker);
    public final LoadTracker refreshTracker = new LoadTracker(new LoadObserver(8, this));
    public MutableLiveData<LoadTracker> refreshTrackerLiveData = new MutableLiveData<>(refreshTracker);
    public ThreadList threadList = new ThreadList();
    public ListState threadState = new ListState();
    public MutableLiveData<ListState> threadStateLiveData = new MutableLiveData<>(threadState);
    public MutableLiveData<ThreadState> groupLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> initialLoad = new MutableLiveData<>(true);
    public MutableLiveData<Integer> selectedPosition = new MutableLiveData<>();
    public ThreadRepository threadRepository;
    public ResultHandler onGroupListLoaded = new ResultHandler(11, this);
    public MultiResultListener onGroupsLoaded = new MultiResultListener(9, this);
    public EmptyCallback threadCounter = new EmptyCallback();
    public ResultDispatcher onThreadListLoaded = new ResultDispatcher(8, this);
    public ThreadListViewModel(Application application) {
        super(application);
        new ThreadListHeaderItem();
        AppComponent.init(application);
        AppComponent.init(application);
        this.threadRepository = ThreadRepository.getInstance();
        // filteredGroups has size 0 at this point, so the groups are always loaded during
        // construction.
        if (groupState.filteredGroups.size() <= 1) {
            loadGroups();
        }
    }
    
    /**
     * Does nothing while a load is running. currentGroup must be set first, because its type and
     * threadId are read without a null check.
     */
    public final void loadThreads(boolean startFrom) {
        if (loadingTracker.loading) return;
        // startFrom true gives page 0; startFrom false gives page 1.
        loadingTracker.page = !startFrom ? 1 : 0;
        loadingTracker.start();
        ThreadState tState = currentGroup;
        int threadType = tState.type;
        String threadId = tState.threadId;
        // For a first load both arguments are empty; otherwise the second argument is
        // threadList.lastPostTime() turned into a string, so the next page is requested relative
        // to the last post already loaded.
        String[] args = startFrom ? new String[]{"", ""} : new String[]{"", (new StringBuilder()).append("").append(threadList.lastPostTime()).toString()};
        ThreadListRequest request = new ThreadListRequest( threadType, threadId, args);
        Log.d("a2z", (new StringBuilder("getThreadList \n")).append(request.toParams()
            .toString()).toString());
        // The callback gets the request, the thread-list listener and startFrom, so the response is
        // handled for the kind of load that sent it.
        threadRepository.api.getThreadList(request.toParams())
                .enqueue((new ThreadListCallback(threadRepository, request, onThreadListLoaded,  startFrom)));
    }
    
    /**
     * Does nothing when the group map is null. Otherwise it replaces filteredGroups, groupIds and
     * notifiedGroupIds, resets the status, and then publishes the state.
     */
    public final void loadGroups() {
        MultiResultListener cb = this.onGroupsLoaded;
        // readMyGroups may return null, which is handled by the check below; the map is a raw
        // type, so its entries are not type-checked here.
        HashMap myGroups = AppComponent.instance.userStore.readMyGroups();
        ArrayList<String> notifiedIds = AppComponent.instance.userStore.readGroupsNotif();
        // The group state to update is reached through the listener's target, cast to this class.
        ThreadListViewModel child = (ThreadListViewModel) cb.target;
            if (myGroups != null) {
        GroupListState groups = child.groupState;
            List groupList = GroupObject.fromHashMap(myGroups);
            Log.d("MyGroup", (new StringBuilder()).append("size: ").append(groupList.size()).toString());
            // The title item goes in at index 0, so the two logs differ by one: 3 groups log
            // "size: 3" and then "size: 4".
            groupList.add(0, GroupObject.itemTitleMy());
            groups.filteredGroups = groupList;
        Log.d("MyGroup", (new StringBuilder()).append("size: ").append(groupList.size()).toString());
            groups.status = 0;
            // groupIds is filled from the map keys, and its order follows HashMap iteration order.
            groups.groupIds = new ArrayList(myGroups.keySet());
        groups.notifiedGroupIds = notifiedIds;

        child.groupStateLiveData.setValue(groups);
            }
    }
    
}
