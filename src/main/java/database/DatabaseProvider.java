package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.storage.DbTable;
import app.storage.SourceTable;
import app.storage.TagTable;

import java.util.Arrays;
import java.util.List;

/**
 * The app's SQLite database: its tables (tags first, then sources) are created and upgraded through
 * their DbTable contract and all share the one writable connection, db.
 */
public final class DatabaseProvider extends SQLiteOpenHelper {
    public static DatabaseProvider instance;
    public final List<DbTable> tables = Arrays.asList(new TagTable(), new SourceTable());
    public final SQLiteDatabase db;

    public static synchronized DatabaseProvider getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseProvider(context.getApplicationContext());
        }
        return instance;
    }

    public DatabaseProvider(Context context) {
        // Version 3 added srcTable; upgradeTable brings older files up to it.
        super(context, "addiszena.db", null, 3);
        db = getWritableDatabase();
        for (DbTable table : tables) {
            table.setDatabase(db);
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (DbTable table : tables) {
            table.createTable(db);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (DbTable table : tables) {
            table.upgradeTable(db, oldVersion, newVersion);
        }
    }

    public TagTable getTagTable() {
        return (TagTable) tables.get(0);
    }
}
