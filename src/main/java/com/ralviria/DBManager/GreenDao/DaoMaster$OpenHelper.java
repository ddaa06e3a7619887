package com.ralviria.DBManager.GreenDao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;

/**
 * Defines only table creation. Subclasses decide what happens on a schema upgrade.
 */
public abstract class DaoMaster$OpenHelper extends DatabaseOpenHelper {
    public DaoMaster$OpenHelper(Context context, String name) {
        super(context, name, DaoMaster.SCHEMA_VERSION);
    }

    public DaoMaster$OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory, DaoMaster.SCHEMA_VERSION);
    }

    @Override
    public void onCreate(Database db) {
        // Runs on a fresh file where no table exists yet, so plain CREATE TABLE is expected to
        // succeed.
        DaoMaster.createAllTables(db, false);
    }
}
