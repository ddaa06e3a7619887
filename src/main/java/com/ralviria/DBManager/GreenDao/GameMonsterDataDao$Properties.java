package com.ralviria.DBManager.GreenDao;

import org.greenrobot.greendao.Property;

/**
 * Properties of entity GameMonsterData.<br/>
 * Can be used for QueryBuilder and for referencing column names.
*/
public class GameMonsterDataDao$Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
}
