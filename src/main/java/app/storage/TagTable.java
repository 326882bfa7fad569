/*
 * Keeps a SQLite table of tags, keyed by FollowUtils.toId of the tag text. Each row holds flags
 * for follow, notify and black, a read_count, and a priority that recalcPriority moves up or down.
 * Creation seeds built-in tags. Upgrades add columns and re-subscribe followed tags through
 * SubscriptionManager. follow and the subscribe methods write flags through updateTag, which only
 * changes rows that already exist; for that reason restoreFromExtra calls insertAll before
 * following. Queries and updates use the database field, which setDatabase or upgradeTable must
 * set first.
 */
package app.storage;

import app.common.DefaultTags;
import app.feed.UserRepository;
import app.messaging.SubscriptionManager;
import app.libraries.EmptyCallback;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import com.zenrovik.android.addiszena.models.UserExtra;
import com.zenrovik.android.addiszena.network.models.ServePost;

import db.FollowUtils;

import java.util.ArrayList;
import java.util.List;

public final class TagTable extends DbTable {
    /**
     * This is the projection used by getPopularTags, and its order matches the columns in the
     * create SQL.
     */
    public static final String[] COLUMNS = {"_id", "tag", "read_count", "follow", "notify", "black", "user_added", "extra", "priority", "last_notify"};
    public SQLiteDatabase database;
    /**
     * Run only on version-1 databases. The two column defaults match the create SQL and
     * buildTagValues.
     */
    public String[] upgradeStatements = {"ALTER TABLE tagTable ADD COLUMN priority integer DEFAULT 4", "ALTER TABLE tagTable ADD COLUMN last_notify integer DEFAULT 0 "};

    /**
     * A new tag starts unfollowed, without notifications, and not muted. Its priority is 4, inside
     * the 0..7 band that recalcPriority keeps.
     */
    public static ContentValues buildTagValues(String string) {
        ContentValues values = new ContentValues();
        values.put("_id", FollowUtils.toId(string));
        values.put("tag", string);
        values.put("read_count", 1);
        values.put("follow", 0);
        values.put("notify", 0);
        values.put("black", 0);
        values.put("user_added", 0);
        values.put("extra", "");
        values.put("priority", 4);
        values.put("last_notify", 0);
        return values;
    }

    public TagTable() {
    }

    @Override
    public final String createTableSql() {
        return "create table tagTable (_id text primary key, tag text not null UNIQUE, read_count integer DEFAULT 1, follow integer DEFAULT 0, notify integer DEFAULT 0, black integer DEFAULT 0, user_added integer DEFAULT 0, extra text ,priority integer DEFAULT 4, last_notify integer DEFAULT 0 );";
    }

    @Override
    public final void restoreFromExtra(UserExtra extra) {
        List<String> followed;
        // A null extra or a null tag list leaves the table unchanged.
        if (extra == null || (followed = extra.myTags) == null) {
            return;
        }
        // A followed tag the table doesn't hold yet gets its row first, so the follow is kept.
        insertAll(followed);
        for (String tag : followed) {
            // Passing false makes the restore only a local write, with no user action posted.
            follow(tag, false);
        }
    }

    @Override
    public final void unmuteAll() {
    }

    @Override
    public final void createTable(SQLiteDatabase db) {
        try {
            db.execSQL(this.createSql);
            // Seed the new table with the built-in tags
            String[] defaults = DefaultTags.TAGS;
            // Only the first 32 entries of DefaultTags.TAGS are inserted. A failing insert is
            // logged and the loop goes on, while a failing create skips seeding entirely.
            for (int i = 0; i < 32; i++) {
                String tag = defaults[i];
                try {
                    db.insert("tagTable", null, buildTagValues(tag));
                } catch (Exception e) {
                    Log.e("addiszena_db", "new tag", e);
                }
            }
            Log.w("addiszena_db", "Creating database table tagTable");
        } catch (Exception e) {
            Log.e("addiszena_db", "Err onCreate  tagTable", e);
        }
    }

    @Override
    public final void upgradeTable(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            // Only version 1 gets the new columns. For example, 1→3 alters the table and then
            // subscribes, 2→3 only subscribes, and 3→4 only logs.
            if (oldVersion == 1) {
                for (String statement : this.upgradeStatements) {
                    db.execSQL(statement);
                }
            }
            Log.w("addiszena_db", "Upgrading application's database from version " + oldVersion + " to " + newVersion + ", which will alter some old viewModel!");
            if (oldVersion < 3) {
                // getFollowed reads this.database, which may not be set yet during an upgrade, so
                // the handle being upgraded is used instead.
                if (this.database == null) {
                    this.database = db;
                }
                SubscriptionManager.subscribeTags(getFollowed());
            }
        } catch (Exception e) {
            Log.e("addiszena_db", "Err onUpgrade from version " + oldVersion + " to " + newVersion, e);
        }
    }

    @Override
    public final void setDatabase(SQLiteDatabase db) {
        this.database = db;
    }

    public final ArrayList<String> getFollowed() {
        ArrayList<String> followed = new ArrayList<>();
        try {
            // This is a distinct query for tags with follow = 1. Any failure is logged, and the
            // tags read so far are returned.
            Cursor cursor = this.database.query(true, "tagTable", new String[]{"tag"}, "follow = 1", null, null, null, null, null);
            while (cursor != null) {
                if (!cursor.moveToNext()) {
                    break;
                }
                followed.add(cursor.getString(cursor.getColumnIndex("tag")));
            }
            if (cursor != null) cursor.close();
        } catch (Exception e) {
            Log.e("addiszena_db", "read count", e);
        }
        return followed;
    }

    public final ArrayList<String> getNotifyTags() {
        ArrayList<String> notify = new ArrayList<>();
        try {
            // Only tags with notifications on that are not muted are returned.
            Cursor cursor = this.database.query(true, "tagTable", new String[]{"tag"}, "notify = 1 and black = 0", null, null, null, null, null);
            while (cursor != null) {
                if (!cursor.moveToNext()) {
                    break;
                }
                notify.add(cursor.getString(cursor.getColumnIndex("tag")));
            }
            if (cursor != null) cursor.close();
        } catch (Exception e) {
            Log.e("addiszena_db", "read count", e);
        }
        return notify;
    }

    public final ArrayList<String> getPopularTags(int max) {
        ArrayList<String> popular = new ArrayList<>();
        try {
            // Tags need read_count above 5 and must not be muted. They are ordered by count and
            // capped at max. For example, with max 3 and counts 9, 7, 6 and 2, the result is the
            // tags counted 9, 7 and 6.
            Cursor cursor = this.database.query(true, "tagTable", COLUMNS, "read_count > 5 and black = 0", null, null, null, "read_count DESC", max + "");
            while (cursor != null) {
                if (!cursor.moveToNext()) {
                    break;
                }
                popular.add(cursor.getString(cursor.getColumnIndex("tag")));
            }
            if (cursor != null) cursor.close();
        } catch (Exception e) {
            Log.e("addiszena_db", "read count", e);
        }
        return popular;
    }

    // Once one update fails, the remaining tags are left untouched
    public final boolean subscribeAll(ArrayList<String> tags) {
        // Each tag's "Tag_" + id topic is subscribed before notify = 1 and user_added = 0 are
        // written. A tag with no row is therefore still subscribed, but it makes the method return
        // false. An exception is logged and counts as a success, so the loop goes on.
        boolean success = true;
        for (String tag : tags) {
            if (success) {
                boolean updated;
                try {
                    String tagId = FollowUtils.toId(tag);
                    SubscriptionManager.subscribe("Tag_" + tagId);
                    ContentValues values = new ContentValues();
                    values.put("notify", 1);
                    values.put("user_added", 0);
                    updated = updateTag(tagId, values);
                } catch (Exception e) {
                    Log.e("addiszena_db", "subscribe", e);
                    updated = true;
                }
                success = updated;
            }
        }
        return success;
    }

    // Once one update fails, the remaining tags are left untouched
    public final boolean unsubscribeAll(ArrayList<String> tags) {
        // This mirrors subscribeAll: the topic is unsubscribed before notify = 0 is written, and a
        // missing row turns the result false.
        boolean success = true;
        for (String tag : tags) {
            if (success) {
                boolean updated;
                try {
                    String tagId = FollowUtils.toId(tag);
                    SubscriptionManager.unsubscribe("Tag_" + tagId);
                    ContentValues values = new ContentValues();
                    values.put("notify", 0);
                    values.put("user_added", 0);
                    updated = updateTag(tagId, values);
                } catch (Exception e) {
                    Log.e("addiszena_db", "unsubscribe", e);
                    updated = true;
                }
                success = updated;
            }
        }
        return success;
    }

    public final boolean recalcPriority(int weight, String tag) {
        String where = "_id = ?";
        // The bound keeps priority within 0..7 for unit steps. For example, priority 6 with weight
        // 1 becomes 7, while priority 7 with weight 1 is left unchanged. A weight of 0 takes the
        // "priority > 0" branch.
        String maxSql = " AND " + (weight > 0 ? "priority < 7" : "priority > 0");
        String sql = "UPDATE tagTable SET priority = priority + (" + weight + ") WHERE " + where + maxSql;
        // The weight is concatenated into the SQL text, while the tag id is bound as a parameter.
        // The try-with-resources block closes the statement.
        try (SQLiteStatement statement = this.database.compileStatement(sql)) {
            statement.bindString(1, FollowUtils.toId(tag));
            Log.i("addiszena_db", "tag PRIORITY reCalc");
            // This returns true only if a row changed. A tag with no row, or a priority already at
            // the bound, returns false.
            if (statement.executeUpdateDelete() > 0) {
                return true;
            }
        } catch (Exception e) {
            Log.e("addiszena_db", "read count", e);
        }
        return false;
    }

    public final boolean follow(String tag, boolean upload) {
        ContentValues values = new ContentValues();
        values.put("follow", 1);
        if (upload) {
            UserRepository.getInstance().postUserAction(new ServePost().set("tag", tag).set("action", 1), "tags", 1, new EmptyCallback());
        }
        // Only an existing row is updated, so following a tag with no row returns false and stores
        // nothing. The optional post still happens first.
        return updateTag(FollowUtils.toId(tag), values);
    }

    /**
     * The caller must pass an id that has already gone through FollowUtils.toId, not the raw tag
     * text.
     */
    public final boolean updateTag(String tagId, ContentValues newValue) {
        String where = "_id= ?";
        return this.database.update("tagTable", newValue, where, new String[]{tagId}) != 0;
    }

    /** Adds the tags not in the table yet, with the defaults of a new tag. */
    public final void insertAll(List<String> tags) {
        for (String tag : tags) {
            // CONFLICT_IGNORE leaves an existing row untouched, so a tag that is already followed
            // keeps its flags and counts.
            this.database.insertWithOnConflict("tagTable", null, buildTagValues(tag), SQLiteDatabase.CONFLICT_IGNORE);
        }
    }
}
