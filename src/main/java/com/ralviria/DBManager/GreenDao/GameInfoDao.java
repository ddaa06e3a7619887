/*
 * Stores GameInfo objects in a GAME_INFO table that has a single nullable STORY text column and no
 * mapped key. Because the key type is Void, readKey, getKey and updateKeyAfterInsert return null
 * and hasKey returns false, so objects are written and read by value and never tracked by id.
 */
package com.ralviria.DBManager.GreenDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ralviria.JavaBean.game.GameInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "GAME_INFO".
*/
public class GameInfoDao extends AbstractDao<GameInfo, Void> {

    public static final String TABLENAME = "GAME_INFO";

    /**
     * Properties of entity GameInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The only property; ordinal 0 is both the cursor offset and, plus one, the bind slot.
         */
        public final static Property Story = new Property(0, String.class, "story", false, "STORY");
    }

    public GameInfoDao(DaoConfig config) {
        super(config);
    }
    
    public GameInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No primary key column is declared, so SQLite still keeps its hidden rowid but nothing
        // here reads it.
        db.execSQL("CREATE TABLE " + constraint + "\"GAME_INFO\" (" + //
                "\"STORY\" TEXT);"); // 0: story
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GAME_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GameInfo entity) {
        // Clearing keeps a null story from reusing the previous entity's string; the slot is then
        // bound as NULL.
        stmt.clearBindings();
 
        String story = entity.getStory();
        if (story != null) {
            stmt.bindString(1, story);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GameInfo entity) {
        stmt.clearBindings();
 
        String story = entity.getStory();
        if (story != null) {
            stmt.bindString(1, story);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so there is nothing to read at the offset.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public GameInfo readEntity(Cursor cursor, int offset) {
        GameInfo entity = new GameInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0) // story
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GameInfo entity, int offset) {
        entity.setStory(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(GameInfo entity, long rowId) {
        // The row id SQLite returns is dropped, since the object has no field to hold it.
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(GameInfo entity) {
        return null;
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(GameInfo entity) {
        // Returning false means no GameInfo is ever reported as carrying a key.
        return false;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    

}
