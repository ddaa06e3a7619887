/*
 * Moves GameBloodData objects in and out of the GAME_BLOOD_DATA table, where each row links a
 * monster id to a material id, an optional material name and a single quantity. bindValues fills
 * insert and update statements by column position, the readEntity pair rebuild or refresh objects
 * from a cursor, and the key methods treat the auto-assigned _id as the object's identity.
 * _queryGameMonsterData_BloodList returns every row for one monster id using a query compiled once
 * per DAO.
 */
package com.ralviria.DBManager.GreenDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ralviria.JavaBean.game.GameBloodData;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** 
 * DAO for table "GAME_BLOOD_DATA".
*/
public class GameBloodDataDao extends AbstractDao<GameBloodData, Long> {

    public static final String TABLENAME = "GAME_BLOOD_DATA";

    /**
     * Properties of entity GameBloodData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 4 are the cursor offsets and, plus one, the statement slots used in
         * bindValues.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MonsterId = new Property(1, long.class, "monsterId", false, "MONSTER_ID");
        public final static Property MaterialId = new Property(2, int.class, "materialId", false, "MATERIAL_ID");
        public final static Property MaterialName = new Property(3, String.class, "materialName", false, "MATERIAL_NAME");
        public final static Property Quantity = new Property(4, int.class, "quantity", false, "QUANTITY");
    }

    /**
     * Null until the first relation lookup; afterwards reused for every monster id.
     */
    private Query<GameBloodData> gameMonsterData_BloodListQuery;

    public GameBloodDataDao(DaoConfig config) {
        super(config);
    }
    
    public GameBloodDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Without IF NOT EXISTS the statement fails on an existing table, which is what onCreate
        // expects on a new file.
        db.execSQL("CREATE TABLE " + constraint + "\"GAME_BLOOD_DATA\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MONSTER_ID\" INTEGER NOT NULL ," + // 1: monsterId
                "\"MATERIAL_ID\" INTEGER NOT NULL ," + // 2: materialId
                "\"MATERIAL_NAME\" TEXT," + // 3: materialName
                "\"QUANTITY\" INTEGER NOT NULL );"); // 4: quantity
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GAME_BLOOD_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GameBloodData entity) {
        // Resets all five slots so that fields skipped as null end up as SQL NULL instead of
        // keeping a value from an earlier entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getMonsterId());
        // materialId is an int widened to long for binding; the cursor reads it back with getInt.
        stmt.bindLong(3, entity.getMaterialId());
 
        String materialName = entity.getMaterialName();
        if (materialName != null) {
            stmt.bindString(4, materialName);
        }
        stmt.bindLong(5, entity.getQuantity());
    }

    /**
     * Mirror of the DatabaseStatement version for the plain Android statement type; both must keep
     * the same slot order.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, GameBloodData entity) {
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
        stmt.bindLong(5, entity.getQuantity());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public GameBloodData readEntity(Cursor cursor, int offset) {
        // Column reads follow the ordinals in Properties; a row (3, 10, 5, NULL, 2) at offset 0
        // gives id 3, monster 10, material 5, no name and quantity 2.
        GameBloodData entity = new GameBloodData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // monsterId
            cursor.getInt(offset + 2), // materialId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // materialName
            cursor.getInt(offset + 4) // quantity
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, GameBloodData entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMonsterId(cursor.getLong(offset + 1));
        entity.setMaterialId(cursor.getInt(offset + 2));
        entity.setMaterialName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setQuantity(cursor.getInt(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(GameBloodData entity, long rowId) {
        // Writes the id SQLite chose back into the object so later updates and deletes by key find
        // the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(GameBloodData entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(GameBloodData entity) {
        // A null entity throws here, whereas getKey returns null for it.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Internal query to resolve the "bloodList" to-many relationship of GameMonsterData. */
    public List<GameBloodData> _queryGameMonsterData_BloodList(long monsterId) {
        synchronized (this) {
            // Lazy one-time build guarded by this DAO's monitor; the null in eq is a placeholder
            // filled by setParameter.
            if (gameMonsterData_BloodListQuery == null) {
                QueryBuilder<GameBloodData> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.MonsterId.eq(null));
                gameMonsterData_BloodListQuery = queryBuilder.build();
            }
        }
        // Each thread works on its own copy of the query, so the parameter set next does not leak
        // into another thread's call; the result is an empty list when the monster has no rows.
        Query<GameBloodData> query = gameMonsterData_BloodListQuery.forCurrentThread();
        query.setParameter(0, monsterId);
        return query.list();
    }

}
