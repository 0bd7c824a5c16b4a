package com.talmelor.tittletattle.db;

import android.database.sqlite.SQLiteDatabase;

import rx.Scheduler;

/**
 * A helper for open database connection
 */
public class DbConnectionHelper {

    private final SQLiteDatabase readableDatabase;
    private final SQLiteDatabase writableDatabase;
    private final DbManager dbManager;

    private static DbConnectionHelper instance;

    private DbConnectionHelper(TittleTattleDbHelper dbHelper, Scheduler scheduler) {

        // Both connections are opened once, on the first getInstance, and kept; the getters never
        // reopen them.
        readableDatabase = dbHelper.getReadableDatabase();
        writableDatabase = dbHelper.getWritableDatabase();
        // DbManager receives the writable connection, not the readable one.
        dbManager = new DbManager(writableDatabase, scheduler);
    }

    /**
     * Only the first call's helper and scheduler are used; later calls return that instance and
     * ignore their arguments.
     */
    public static DbConnectionHelper getInstance(TittleTattleDbHelper dbHelper, Scheduler scheduler) {

        if (instance == null) {
            synchronized (DbConnectionHelper.class) {
                if (instance == null) {
                    instance = new DbConnectionHelper(dbHelper, scheduler);
                }
            }
        }
        return instance;
    }

    /**
     * Getter for readable db connection
     * @return readable db connection
     */
    public SQLiteDatabase getReadableConnection() {
        return readableDatabase;
    }


    /**
     * Getter for writable db connection
     * @return writable db connection
     */
    public SQLiteDatabase getWritableConnection() {
        return writableDatabase;
    }

    /**
     * Getter for dbManager instance
     * @return dbManager instance
     */
    public DbManager getDbManager() {
        return dbManager;
    }

}
