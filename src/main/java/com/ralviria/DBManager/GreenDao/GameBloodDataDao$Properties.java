package com.ralviria.DBManager.GreenDao;

import org.greenrobot.greendao.Property;

/**
 * Properties of entity GameBloodData.<br/>
 * Can be used for QueryBuilder and for referencing column names.
*/
public class GameBloodDataDao$Properties {
    /**
     * Ordinals are column positions used by readEntity offsets. Id is the primary key column
     * "_id".
     */
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property MonsterId = new Property(1, long.class, "monsterId", false, "MONSTER_ID");
    public final static Property MaterialId = new Property(2, int.class, "materialId", false, "MATERIAL_ID");
    public final static Property MaterialName = new Property(3, String.class, "materialName", false, "MATERIAL_NAME");
    public final static Property Quantity = new Property(4, int.class, "quantity", false, "QUANTITY");
}
