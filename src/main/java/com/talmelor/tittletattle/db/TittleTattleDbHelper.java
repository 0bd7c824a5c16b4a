/*
 * Creates the SQLite schema that DbManager reads and writes: a SENT_MESSAGES table and a
 * RECEIVED_MESSAGES table, each with an AUTOINCREMENT ID, a CONTEXT_ID index, and flag columns
 * that default to 0. SQLiteOpenHelper runs onCreate on first open and onUpgrade when the stored
 * version is lower than DATABASE_VERSION.
 */
package com.talmelor.tittletattle.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class TittleTattleDbHelper extends SQLiteOpenHelper {
    /**
     * Raising this value triggers onUpgrade, which drops both tables and loses every stored
     * message before recreating them.
     */
    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_NAME = "TittleTattle.db";

    public TittleTattleDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // DbManager reads SELECT * results by position, so the order of these columns matters; for
        // example, MESSAGE must stay at index 3.
        db.execSQL("create table SENT_MESSAGES (ID INTEGER PRIMARY KEY AUTOINCREMENT, MSG_ID TEXT NOT NULL , CONTEXT_ID INTEGER , MESSAGE BLOB, ACKNOWLEDGED INTEGER DEFAULT 0, CREATED_ON INTEGER " +
                "NOT NULL, ACK_ON INTEGER,DELIVERED INTEGER DEFAULT 0, READ INTEGER DEFAULT 0, MESSAGE_TYPE TEXT)");
        db.execSQL("create table RECEIVED_MESSAGES (ID INTEGER PRIMARY KEY AUTOINCREMENT,FROM_USER TEXT, MSG_ID TEXT NOT NULL, CONTEXT_ID INTEGER , MESSAGE BLOB, CREATED_ON INTEGER, RECEIVED_ON INTEGER, " +
                "READ INTEGER DEFAULT 0, MESSAGE_TYPE TEXT )");

        db.execSQL("CREATE INDEX IDX_SENT_MSG_CONTEXT on SENT_MESSAGES (CONTEXT_ID)");
        db.execSQL("CREATE INDEX IDX_RECEIVED_MSG_CONTEXT on RECEIVED_MESSAGES (CONTEXT_ID)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + "SENT_MESSAGES");
        db.execSQL("DROP TABLE IF EXISTS " + "RECEIVED_MESSAGES");
        onCreate(db);
    }
}
