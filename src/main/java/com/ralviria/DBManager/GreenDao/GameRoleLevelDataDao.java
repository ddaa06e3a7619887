/*
 * Maps GameRoleLevelData to the GAME_ROLE_LEVEL_DATA table with columns _id, LEVEL and EXPERIENCE.
 * greenDAO's AbstractDao calls these overrides to bind an entity's fields into a statement, to
 * build or refresh an entity from a cursor row and to set the key after an insert. Column order is
 * shared by the table definition, the bind indexes and the cursor offsets, so all three must
 * change together.
 */
package com.ralviria.DBManager.GreenDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ralviria.JavaBean.game.GameRoleLevelData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "GAME_ROLE_LEVEL_DATA".
*/
public class GameRoleLevelDataDao extends AbstractDao<GameRoleLevelData, Long> {

    public static final String TABLENAME = "GAME_ROLE_LEVEL_DATA";

    /**
     * Properties of entity GameRoleLevelData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * int.class matches the NOT NULL columns: a level or experience of 0 is stored as 0, never
         * as NULL.
         */
        public final static Property Level = new Property(1, int.class, "level", false, "LEVEL");
        public final static Property Experience = new Property(2, int.class, "experience", false, "EXPERIENCE");
    }

    public GameRoleLevelDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here (id, level, experience) is the one that bindValues and readEntity
        // rely on.
        db.execSQL("CREATE TABLE " + constraint + "\"GAME_ROLE_LEVEL_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"LEVEL\" INTEGER NOT NULL ," + // 1: level
                "\"EXPERIENCE\" INTEGER NOT NULL );"); // 2: experience
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GAME_ROLE_LEVEL_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GameRoleLevelData entity) {
        // Clearing first matters because the statement is reused; a null id then stays unbound and
        // SQLite chooses the key.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind indexes are one past the property ordinals and 1-based: level has ordinal 1 and
        // binds at index 2, experience binds at 3.
        stmt.bindLong(2, entity.getLevel());
        stmt.bindLong(3, entity.getExperience());
    }

    /**
     * The same binding for the platform statement type, and it must match the overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GameRoleLevelData entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getLevel());
        stmt.bindLong(3, entity.getExperience());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the first column of this entity in the cursor row, 0 for a plain query.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public GameRoleLevelData readEntity(Cursor cursor, int offset) {
        // The arguments follow GameRoleLevelData's constructor order: id, level, experience. With
        // offset 0, level comes from column 1 and experience from column 2.
        GameRoleLevelData entity = new GameRoleLevelData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // level
            cursor.getInt(offset + 2) // experience
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GameRoleLevelData entity, int offset) {
        // Refreshes an existing object in place instead of making a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLevel(cursor.getInt(offset + 1));
        entity.setExperience(cursor.getInt(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(GameRoleLevelData entity, long rowId) {
        // The row id from SQLite becomes the entity's id, so list order by id follows insert order
        // for rows saved without an id.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(GameRoleLevelData entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(GameRoleLevelData entity) {
        // Throws on a null entity, unlike getKey, which returns null.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
