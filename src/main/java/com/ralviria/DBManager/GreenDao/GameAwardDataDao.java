/*
 * Maps award rows, each tied to a monster id and carrying a material id, an optional name and a
 * minimum and maximum quantity, between the GAME_AWARD_DATA table and GameAwardData objects.
 * bindValues writes an object into statement slots 1 to 6 in column order, and the readEntity
 * methods pull the same columns back from a cursor. After an insert the new row id is stored in
 * the object, which getKey and hasKey then report. _queryGameMonsterData_AwardList fetches all
 * awards for one monster id through a query built once and reused.
 */
package com.ralviria.DBManager.GreenDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ralviria.JavaBean.game.GameAwardData;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "GAME_AWARD_DATA".
*/
public class GameAwardDataDao extends AbstractDao<GameAwardData, Long> {

    public static final String TABLENAME = "GAME_AWARD_DATA";

    /**
     * Properties of entity GameAwardData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 5 match both the column order in createTable and the cursor offsets used
         * by readEntity; the id maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MonsterId = new Property(1, long.class, "monsterId", false, "MONSTER_ID");
        public final static Property MaterialId = new Property(2, int.class, "materialId", false, "MATERIAL_ID");
        public final static Property MaterialName = new Property(3, String.class, "materialName", false, "MATERIAL_NAME");
        public final static Property MinQuantity = new Property(4, int.class, "minQuantity", false, "MIN_QUANTITY");
        public final static Property MaxQuantity = new Property(5, int.class, "maxQuantity", false, "MAX_QUANTITY");
    }

    /**
     * Built on first use by _queryGameMonsterData_AwardList and then shared by every caller of
     * this DAO instance.
     */
    private Query<GameAwardData> gameMonsterData_AwardListQuery;

    public GameAwardDataDao(DaoConfig config) {
        super(config);
    }
    
    public GameAwardDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite hand out ids that are not reused after deletes; MATERIAL_NAME
        // is the only column allowed to hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"GAME_AWARD_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MONSTER_ID\" INTEGER NOT NULL ," + // 1: monsterId
                "\"MATERIAL_ID\" INTEGER NOT NULL ," + // 2: materialId
                "\"MATERIAL_NAME\" TEXT," + // 3: materialName
                "\"MIN_QUANTITY\" INTEGER NOT NULL ," + // 4: minQuantity
                "\"MAX_QUANTITY\" INTEGER NOT NULL );"); // 5: maxQuantity
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GAME_AWARD_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GameAwardData entity) {
        // The statement is reused, so a null id or name that skips its bind would otherwise keep
        // the previous entity's value in that slot.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // An unset id leaves slot 1 NULL, so SQLite assigns the next id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getMonsterId());
        stmt.bindLong(3, entity.getMaterialId());
 
        String materialName = entity.getMaterialName();
        if (materialName != null) {
            stmt.bindString(4, materialName);
        }
        stmt.bindLong(5, entity.getMinQuantity());
        stmt.bindLong(6, entity.getMaxQuantity());
    }

    /**
     * Same slots and null handling as the DatabaseStatement overload; the two must change together
     * when a column is added.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GameAwardData entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getMonsterId());
        stmt.bindLong(3, entity.getMaterialId());
 
        String materialName = entity.getMaterialName();
        if (materialName != null) {
            stmt.bindString(4, materialName);
        }
        stmt.bindLong(5, entity.getMinQuantity());
        stmt.bindLong(6, entity.getMaxQuantity());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset is the position of this entity's first column in the cursor, which need not be
        // zero when other columns come before it.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public GameAwardData readEntity(Cursor cursor, int offset) {
        GameAwardData entity = new GameAwardData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // monsterId
            cursor.getInt(offset + 2), // materialId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // materialName
            cursor.getInt(offset + 4), // minQuantity
            cursor.getInt(offset + 5) // maxQuantity
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GameAwardData entity, int offset) {
        // Overwrites every field of an existing object to refresh it in place; a NULL name becomes
        // null rather than an empty string.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMonsterId(cursor.getLong(offset + 1));
        entity.setMaterialId(cursor.getInt(offset + 2));
        entity.setMaterialName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMinQuantity(cursor.getInt(offset + 4));
        entity.setMaxQuantity(cursor.getInt(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(GameAwardData entity, long rowId) {
        // Example: inserting an award with a null id that SQLite stores as row 7 leaves getId()
        // returning 7.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(GameAwardData entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(GameAwardData entity) {
        // Unlike getKey, a null entity here throws NullPointerException.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "awardList" to-many relationship of GameMonsterData. */
    public List<GameAwardData> _queryGameMonsterData_AwardList(long monsterId) {
        synchronized (this) {
            // The check and build run under the DAO's lock so two threads cannot both build the
            // query; eq(null) only reserves parameter 0.
            if (gameMonsterData_AwardListQuery == null) {
                QueryBuilder<GameAwardData> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.MonsterId.eq(null));
                gameMonsterData_AwardListQuery = queryBuilder.build();
            }
        }
        // Each thread gets its own query instance, so setting the parameter cannot disturb a call
        // on another thread. For monsterId 42 the list holds every row with MONSTER_ID 42, and is
        // empty when there are none.
        Query<GameAwardData> query = gameMonsterData_AwardListQuery.forCurrentThread();
        query.setParameter(0, monsterId);
        return query.list();
    }

}
