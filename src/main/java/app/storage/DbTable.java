/*
 * Common shape of one SQLite table: its create SQL, how it is created and upgraded, its database
 * handle, and how rows are restored or unmuted from a user's extras.
 */
package app.storage;

import android.database.sqlite.SQLiteDatabase;

import com.zenrovik.android.addiszena.models.UserExtra;

public abstract class DbTable {
    /**
     * Set while the base constructor runs, before any subclass field is assigned, so
     * createTableSql must not read subclass fields.
     */
    public String createSql = createTableSql();

    public abstract void createTable(SQLiteDatabase db);

    public abstract String createTableSql();

    public abstract void restoreFromExtra(UserExtra userExtra);

    public abstract void setDatabase(SQLiteDatabase db);

    public abstract void unmuteAll();

    public abstract void upgradeTable(SQLiteDatabase db, int oldVersion, int newVersion);
}
