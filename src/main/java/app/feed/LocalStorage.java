/*
 * Persists app data as Java-serialized objects in files in the app's private storage, opened
 * through the Context given to the constructor. Each reader opens a fixed file, deserializes one
 * object and casts it to the expected collection. On any failure, such as a missing file or a
 * class mismatch, a reader returns a new empty collection instead of throwing. Writers replace the
 * whole file with mode 0 and print their errors rather than rethrowing them. The full-article
 * cache lives in two files, an id list and an id-to-fields map, and writeFullNewsCache writes
 * both.
 */
package app.feed;

import android.content.Context;

import com.zenrovik.android.addiszena.models.BookmarkObject;
import com.zenrovik.android.addiszena.models.GroupObject;
import com.zenrovik.android.addiszena.network.models.ServeGet;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;

public final class LocalStorage {
    /**
     * Other classes also use this Context directly to open files outside these methods, such as
     * bookmark.bin, TrendingNews.bin and the per-category list caches.
     */
    public Context context;

    public final HashMap<String, BookmarkObject> readBookmarks() {
        try {
            FileInputStream f = context.openFileInput("bookmark.bin");
            ObjectInputStream in = new ObjectInputStream(f);
            Object obj = in.readObject();
            in.close();
            // The generic cast is unchecked, so a map holding other value types passes here and
            // fails only where its entries are used.
            return (HashMap<String, BookmarkObject>) obj;
        } catch (Exception e) {
            e.printStackTrace();
            return new HashMap<>();
        }
    }

    /**
     * Holds the ids of fully cached articles in insertion order; saveFullNews treats index 0 as
     * the oldest. Unlike readBookmarks, this reader fails without printing anything.
     */
    public final ArrayList<String> readCatchIds() {
        try {
            FileInputStream f = context.openFileInput("catchID.bin");
            ObjectInputStream in = new ObjectInputStream(f);
            Object obj = in.readObject();
            in.close();
            return (ArrayList<String>) obj;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    public final HashMap<String, HashMap<String, Object>> readFullNewsCache() {
        try {
            FileInputStream f = context.openFileInput("FullNewsCatch.bin");
            ObjectInputStream in = new ObjectInputStream(f);
            Object obj = in.readObject();
            in.close();
            return (HashMap<String, HashMap<String, Object>>) obj;
        } catch (Exception e) {
            e.printStackTrace();
            return new HashMap<>();
        }
    }

    public final ArrayList<String> readGroupsNotif() {
        try {
            FileInputStream f = context.openFileInput("groupsNotif.bin");
            ObjectInputStream in = new ObjectInputStream(f);
            Object obj = in.readObject();
            in.close();
            return (ArrayList<String>) obj;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    public final HashMap<String, GroupObject> readMyGroups() {
        try {
            FileInputStream f = context.openFileInput("myGroups.bin");
            ObjectInputStream in = new ObjectInputStream(f);
            Object obj = in.readObject();
            in.close();
            return (HashMap<String, GroupObject>) obj;
        } catch (Exception e) {
            return new HashMap<>();
        }
    }

    public final void writeGroupsNotif(ArrayList<String> ids) {
        try {
            FileOutputStream f = context.openFileOutput("groupsNotif.bin", 0);
            ObjectOutputStream out = new ObjectOutputStream(f);
            out.writeObject(ids);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void writeNewsListCache(String cacheKey, ServeGet.NewsListGet data) {
        // The key is used as a file-name prefix. For example, category news gives newsCatch.bin,
        // the same name NewsLoadTask reads back.
        String fileName = cacheKey + "Catch.bin";
        try {
            FileOutputStream f = context.openFileOutput(fileName, 0);
            ObjectOutputStream out = new ObjectOutputStream(f);
            out.writeObject(data);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void writeMyGroups(HashMap<String, GroupObject> groups) {
        try {
            FileOutputStream f = context.openFileOutput("myGroups.bin", 0);
            ObjectOutputStream out = new ObjectOutputStream(f);
            out.writeObject(groups);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The id list is written first, inside its own try. If that write fails, the error is printed
     * and the map is still written. If the map write fails, the error is only printed. After
     * either failure, the id list and the map may not match.
     */
    public final void writeFullNewsCache(ArrayList<String> newsIds, HashMap<String, HashMap<String, Object>> newsData) {
        try {
            try {
                FileOutputStream f = context.openFileOutput("catchID.bin", 0);
                ObjectOutputStream out = new ObjectOutputStream(f);
                out.writeObject(newsIds);
                out.flush();
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            FileOutputStream f2 = context.openFileOutput("FullNewsCatch.bin", 0);
            ObjectOutputStream out2 = new ObjectOutputStream(f2);
            out2.writeObject(newsData);
            out2.flush();
            out2.close();
        } catch (Exception e2) {
            System.out.println("EXPT updateFull : " + e2.toString());
        }
    }

    /**
     * Accepts any Context subclass and keeps the reference as given.
     */
    public <T extends Context> LocalStorage(T context) {
        this.context = context;
    }
}
