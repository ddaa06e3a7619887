/*
 * Maps GameMonsterData to the GAME_MONSTER_DATA table, which has only the _id column. greenDAO's
 * AbstractDao calls the overrides here to bind a monster into an insert or update statement, read
 * one from a cursor and move its key. Through attachEntity it also hands every loaded or inserted
 * monster the session, so the monster can later load its award and blood rows by its id.
 */
package com.ralviria.DBManager.GreenDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ralviria.JavaBean.game.GameMonsterData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "GAME_MONSTER_DATA".
*/
public class GameMonsterDataDao extends AbstractDao<GameMonsterData, Long> {

    public static final String TABLENAME = "GAME_MONSTER_DATA";

    /**
     * Properties of entity GameMonsterData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the column's position in the table and in a cursor row; true marks it as
         * the primary key, stored as _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }

    /** Handed to each loaded or inserted monster, so its award and blood lists can be resolved. */
    private DaoSession daoSession;

    public GameMonsterDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // For rows inserted without an id, AUTOINCREMENT makes SQLite give a number above any it
        // used before, so ids keep rising across saveMonsters' delete and refill.
        db.execSQL("CREATE TABLE " + constraint + "\"GAME_MONSTER_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GAME_MONSTER_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GameMonsterData entity) {
        // The statement is reused, so it is cleared first; a null id then binds nothing and stays
        // NULL, which lets SQLite choose the key.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    /**
     * The same binding for the platform statement type; the two overloads have to stay in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GameMonsterData entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void attachEntity(GameMonsterData entity) {
        super.attachEntity(entity);
        // After the base class attaches the monster, it gets the session that getAwardList and
        // getBloodList query through.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row: 0 for a plain query and
        // further along when other columns come first.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public GameMonsterData readEntity(Cursor cursor, int offset) {
        GameMonsterData entity = new GameMonsterData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GameMonsterData entity, int offset) {
        // Refreshes an existing object in place; its cached award and blood lists are kept as they
        // were.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(GameMonsterData entity, long rowId) {
        // The row id that SQLite returned becomes the monster's id, which saveMonsters then gives
        // to its awards and blood entries.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(GameMonsterData entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(GameMonsterData entity) {
        // Throws on a null entity, unlike getKey, which returns null.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
