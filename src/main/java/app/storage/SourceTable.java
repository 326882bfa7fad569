/*
 * Keeps a SQLite table of news sources, keyed by FollowUtils.toId of the source name, where black
 * = 1 marks a muted source. insertPublisher adds rows with default values. mute and unmute flip
 * black through updateSource, and they may also post the action through UserRepository.
 * restoreFromExtra replays a saved muted list locally, and unmuteAll clears every muted row. The
 * query and update methods use the database field, so setDatabase must come first; createTable and
 * upgradeTable use the handle they are given.
 */
package app.storage;

import app.feed.UserRepository;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import androidx.fragment.app.NoOpCallback;
import androidx.fragment.app.NoOpHost;

import com.zenrovik.android.addiszena.models.Publisher;
import com.zenrovik.android.addiszena.models.UserExtra;
import com.zenrovik.android.addiszena.network.models.ServePost;

import db.FollowUtils;

import java.util.ArrayList;
import java.util.List;

public final class SourceTable extends DbTable {
    private static final String TABLE_NAME = "srcTable";
    public static final String[] COLUMNS = {"_id", "src_name", "read_count", "icon", "link", "black", "cat", "extra"};
    public SQLiteDatabase database;

    /**
     * The _id comes from the name, so the same name always maps to the same row. read_count starts
     * at 1, black at 0 (not muted), and cat and extra start empty.
     */
    public static ContentValues buildSourceValues(String name, String logo, String link) {
        ContentValues values = new ContentValues();
        values.put("_id", FollowUtils.toId(name));
        values.put("src_name", name);
        values.put("read_count", 1);
        values.put("icon", logo);
        values.put("link", link);
        values.put("black", 0);
        values.put("cat", "");
        values.put("extra", "");
        return values;
    }

    public SourceTable() {
    }

    @Override
    public final String createTableSql() {
        return "create table srcTable (_id text primary key, src_name text not null UNIQUE, read_count integer DEFAULT 1, icon  text not null , link text not null , black integer DEFAULT 0, cat text , extra text );";
    }

    @Override
    public final void restoreFromExtra(UserExtra extra) {
        List<String> muted;
        // A null extra or a null muted list leaves the table unchanged.
        if (extra == null || (muted = extra.mutedSrc) == null) {
            return;
        }
        for (String src : muted) {
            // Passing false makes the restore only a local write, with no user action posted back.
            mute(src, false);
        }
    }

    @Override
    public final void unmuteAll() {
        // The muted names are read in full first, then each one is unmuted locally without
        // posting.
        for (String str : getMutedSources()) {
            unmute(str, false);
        }
    }

    @Override
    public final void createTable(SQLiteDatabase db) {
        try {
            // A failure, such as the table already existing, is logged rather than thrown.
            db.execSQL(this.createSql);
            Log.w("addiszena_db", "Creating database table srcTable");
        } catch (Exception e) {
            Log.e("addiszena_db", "Err onCreate  srcTable", e);
        }
    }

    @Override
    public final void upgradeTable(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            // The table is created on upgrade only from versions below 3. For example, 2→4 creates
            // it, while 3→4 only logs.
            if (oldVersion < 3) {
                createTable(db);
            }
            Log.w("addiszena_db", "Upgrading application's database table: srcTable from version " + oldVersion + " to " + newVersion + ", which will alter some old viewModel!");
        } catch (Exception e) {
            Log.e("addiszena_db", "Err onUpgrade from version " + oldVersion + " to " + newVersion, e);
        }
    }

    @Override
    public final void setDatabase(SQLiteDatabase db) {
        this.database = db;
    }

    public final ArrayList<String> getMutedSources() {
        ArrayList<String> muted = new ArrayList<>();
        try {
            // This is a distinct query for names with black = 1. Any failure is logged, and the
            // names read so far are returned.
            Cursor cursor = this.database.query(true, TABLE_NAME, new String[]{"src_name"}, "black = 1", null, null, null, null, null);
            while (cursor != null) {
                if (!cursor.moveToNext()) {
                    break;
                }
                muted.add(cursor.getString(cursor.getColumnIndex("src_name")));
            }
            if (cursor != null) cursor.close();
        } catch (Exception e) {
            Log.e("addiszena_db", "src getMuted", e);
        }
        return muted;
    }

    public final boolean mute(String source, final boolean upload) {
        if (upload) {
            // Action 1 is posted before the local write. The return value reflects only the local
            // update, so muting a source that has no row returns false.
            UserRepository.getInstance().postUserAction(new ServePost().set("src", source).set("action", 1), "source", 1, new NoOpCallback(1));
        }
        ContentValues values = new ContentValues();
        values.put("black", 1);
        return updateSource(source, values);
    }

    public final boolean unmute(String source, final boolean upload) {
        if (upload) {
            // Action 0 is posted. As with mute, false is returned when no row matches the source.
            UserRepository.getInstance().postUserAction(new ServePost().set("src", source).set("action", 0), "source", 0, new NoOpHost());
        }
        ContentValues values = new ContentValues();
        values.put("black", 0);
        return updateSource(source, values);
    }

    public final void insertPublisher(Publisher publisher) {
        if (publisher == null) {
            return;
        }
        // A publisher with an existing name produces the same _id as the row already stored.
        // Insert errors are logged, not thrown.
        ContentValues values = buildSourceValues(publisher.getName(), publisher.getLogo(), publisher.getLink());
        try {
            long rowId = this.database.insertWithOnConflict(TABLE_NAME, null, values, 4);
            Log.i("addiszena_db", "new src added => " + rowId);
        } catch (Exception e) {
            Log.e("addiszena_db", "new src", e);
        }
    }

    public final boolean updateSource(String source, ContentValues newValue) {
        // This takes the source name and converts it with toId itself, unlike TagTable.updateTag,
        // which expects an id that is already converted. It returns true when at least one row
        // changed.
        return this.database.update(TABLE_NAME, newValue, "_id= ?", new String[]{FollowUtils.toId(source)}) != 0;
    }
}
