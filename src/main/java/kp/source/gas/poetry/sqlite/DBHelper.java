/*
 * Opens the kp_poetry.db SQLite file. The first time it is opened, it creates the poem table from
 * PoetryContact.CREATE_TABLE.
 */
package kp.source.gas.poetry.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import kp.source.gas.poetry.sqlite.poetry.PoetryContact;

public class DBHelper extends SQLiteOpenHelper {

    /**
     * 数据库名称
     */
    private static final String DATABASE_NAME = "kp_poetry.db";
    /**
     * 数据表版本变更，必须增加
     */
    private static int DATABASE_VERSION = 1;

    public DBHelper(Context context) {
        // The version passed here is compared with the one stored in the file, and that decides
        // whether onCreate or onUpgrade runs.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the file has no schema yet, so later changes to CREATE_TABLE do not reach
        // existing installs through this path.
        db.execSQL(PoetryContact.CREATE_TABLE);
        Log.e("AAA建表", "onCreate---表");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Called when DATABASE_VERSION is higher than the stored version; it only logs, so the
        // existing table and rows stay as they are.
        Log.e("AAA建表", "onUpgrade---表");
    }

}
