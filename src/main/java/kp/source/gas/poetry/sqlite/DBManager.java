/*
 * Process-wide holder for database access. A single DBHelper is built on first use from the
 * application context, and a PoetryManager is created over it and shared by all callers.
 * getInstance is synchronized, so concurrent first calls build only one instance.
 */
package kp.source.gas.poetry.sqlite;

import android.content.Context;

import kp.source.gas.poetry.sqlite.poetry.PoetryManager;

/**
 * 数据库管理单例，所有表共用一个 DBHelper
 */
public class DBManager {

    private static DBManager instance;
    private final PoetryManager poetryManager;

    private DBManager(Context context) {
        // The application context keeps an Activity passed by the first caller from being held for
        // the life of the process.
        DBHelper dbHelper = new DBHelper(context.getApplicationContext());
        poetryManager = new PoetryManager(dbHelper);
    }

    /**
     * The context is used only on the first call; later calls ignore it.
     */
    public static synchronized DBManager getInstance(Context context) {
        if (instance == null) {
            instance = new DBManager(context);
        }
        return instance;
    }

    public PoetryManager getPoetryManager() {
        return poetryManager;
    }
}
