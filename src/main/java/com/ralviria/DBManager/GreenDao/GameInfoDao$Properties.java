package com.ralviria.DBManager.GreenDao;

import org.greenrobot.greendao.Property;

/**
 * Properties of entity GameInfo.<br/>
 * Can be used for QueryBuilder and for referencing column names.
*/
public class GameInfoDao$Properties {
    /**
     * Ordinal 0 is the table's only column, read at offset + 0.
     */
    public final static Property Story = new Property(0, String.class, "story", false, "STORY");
}
