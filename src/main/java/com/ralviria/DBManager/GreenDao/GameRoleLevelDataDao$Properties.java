package com.ralviria.DBManager.GreenDao;

import org.greenrobot.greendao.Property;

/**
 * Properties of entity GameRoleLevelData.<br/>
 * Can be used for QueryBuilder and for referencing column names.
*/
public class GameRoleLevelDataDao$Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property Level = new Property(1, int.class, "level", false, "LEVEL");
    public final static Property Experience = new Property(2, int.class, "experience", false, "EXPERIENCE");
}
