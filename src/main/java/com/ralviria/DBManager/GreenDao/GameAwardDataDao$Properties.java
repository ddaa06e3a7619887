package com.ralviria.DBManager.GreenDao;

import org.greenrobot.greendao.Property;

/**
 * Properties of entity GameAwardData.<br/>
 * Can be used for QueryBuilder and for referencing column names.
*/
public class GameAwardDataDao$Properties {
    /**
     * Ordinals must match the column positions in createTable and the offsets in readEntity. Only
     * Id is flagged as primary key, mapped to "_id".
     */
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property MonsterId = new Property(1, long.class, "monsterId", false, "MONSTER_ID");
    public final static Property MaterialId = new Property(2, int.class, "materialId", false, "MATERIAL_ID");
    public final static Property MaterialName = new Property(3, String.class, "materialName", false, "MATERIAL_NAME");
    /**
     * MinQuantity and MaxQuantity are separate NOT NULL int columns.
     */
    public final static Property MinQuantity = new Property(4, int.class, "minQuantity", false, "MIN_QUANTITY");
    public final static Property MaxQuantity = new Property(5, int.class, "maxQuantity", false, "MAX_QUANTITY");
}
