package com.ralviria.DBManager.GreenDao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.Database;

/** WARNING: Drops all table on Upgrade! Use only during development. */
public class DaoMaster$DevOpenHelper extends DaoMaster$OpenHelper {
    public DaoMaster$DevOpenHelper(Context context, String name) {
        super(context, name);
    }

    public DaoMaster$DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        new StringBuilder("Upgrading schema from version ").append(oldVersion).append(" to ").append(newVersion)
                .append(" by dropping all tables");
        // IF EXISTS keeps the upgrade from throwing when some tables are absent. All stored rows
        // are lost.
        DaoMaster.dropAllTables(db, true);
        // Recreates the tables at the new schema, so the file is usable again after the drop.
        onCreate(db);
    }
}
