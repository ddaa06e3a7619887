/*
 * Sets up the SQLite schema for six entity tables and hands out sessions over it. The constructor
 * registers one DAO class per table, and newSession builds a DaoSession from the resulting config
 * map, so a DAO must be registered here before any session can serve it. The nested open helpers
 * tie table creation to SCHEMA_VERSION: a new database file gets every table through onCreate,
 * while DevOpenHelper answers a version rise by dropping and recreating them all, which discards
 * stored rows. newDevSession chains helper, master and session in that order.
 */
package com.ralviria.DBManager.GreenDao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 6): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to the master and to every OpenHelper; raising it makes the Android helper call
     * onUpgrade on databases created with a lower number.
     */
    public static final int SCHEMA_VERSION = 6;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists false each CREATE fails on a table that already exists, which is what
        // onCreate expects on a fresh file; true adds IF NOT EXISTS.
        RouteInfoDao.createTable(db, ifNotExists);
        GameBloodDataDao.createTable(db, ifNotExists);
        GameRoleLevelDataDao.createTable(db, ifNotExists);
        GameAwardDataDao.createTable(db, ifNotExists);
        GameInfoDao.createTable(db, ifNotExists);
        GameMonsterDataDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        RouteInfoDao.dropTable(db, ifExists);
        GameBloodDataDao.dropTable(db, ifExists);
        GameRoleLevelDataDao.dropTable(db, ifExists);
        GameAwardDataDao.dropTable(db, ifExists);
        GameInfoDao.dropTable(db, ifExists);
        GameMonsterDataDao.dropTable(db, ifExists);
    }
    
    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
    public DaoMaster(SQLiteDatabase db) {
        // Wraps the raw Android handle so the rest of the chain works against greenDAO's Database
        // interface.
        this(new StandardDatabase(db));
    }
    
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(RouteInfoDao.class);
        registerDaoClass(GameBloodDataDao.class);
        registerDaoClass(GameRoleLevelDataDao.class);
        registerDaoClass(GameAwardDataDao.class);
        registerDaoClass(GameInfoDao.class);
        registerDaoClass(GameMonsterDataDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // Session scope: within one session, a row loaded twice by key comes back as the same
        // object until DaoSession.clear is called.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, DaoMaster.SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, DaoMaster.SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            DaoMaster.createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Drops with IF EXISTS so a table missing from the old version does not abort the
            // upgrade, then onCreate rebuilds every table empty.
            DaoMaster.dropAllTables(db, true);
            onCreate(db);
        }
    }
}
