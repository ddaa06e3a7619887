/*
 * Maps RouteInfo objects to and from the 35-column ROUTE_INFO SQLite table for greenDAO's
 * AbstractDao, keyed by a nullable Long id stored in the _id column. Properties gives each field
 * an ordinal and a column name, and that ordinal also fixes the field's place in every other
 * member. A field at ordinal n is the nth column in the CREATE TABLE statement. It is bound at
 * statement parameter n + 1 when writing, and read from cursor column offset + n when loading.
 * When an insert finishes, the base class hands back the new row id, and updateKeyAfterInsert
 * writes it into the entity. Adding, removing or reordering a field therefore means changing
 * Properties, createTable, both bindValues overloads and both readEntity overloads together.
 */
package com.ralviria.DBManager.GreenDao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ralviria.ble.dao.route.RouteInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ROUTE_INFO".
 */
public class RouteInfoDao extends AbstractDao<RouteInfo, Long> {

    /**
     * The table name as the base class and queries see it; the SQL strings in createTable and
     * dropTable spell out "ROUTE_INFO" literally, so renaming the table means editing those
     * strings as well as this constant.
     */
    public static final String TABLENAME = "ROUTE_INFO";

    /**
     * Properties of entity RouteInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, property name, primary-key flag and column
         * name. Only this entry has the primary-key flag set, and its column _id is the INTEGER
         * PRIMARY KEY that readKey, getKey and updateKeyAfterInsert work with.
         */
        public final static Property Id = new Property(0, Long.class, "Id", true, "_id");
        public final static Property RouteName = new Property(1, String.class, "routeName", false, "ROUTE_NAME");
        public final static Property RouteId = new Property(2, String.class, "routeId", false, "ROUTE_ID");
        public final static Property Description = new Property(3, String.class, "description", false, "DESCRIPTION");
        public final static Property RouteGps = new Property(4, String.class, "routeGps", false, "ROUTE_GPS");
        public final static Property Cover = new Property(5, String.class, "cover", false, "COVER");
        /**
         * Integer fields are stored in INTEGER columns, written with bindLong after unboxing and
         * read back with getInt, so a stored value outside the int range would not survive the
         * round trip intact.
         */
        public final static Property LikeCount = new Property(6, Integer.class, "likeCount", false, "LIKE_COUNT");
        public final static Property MapImage = new Property(7, String.class, "mapImage", false, "MAP_IMAGE");
        /**
         * The four Double fields (ordinals 8 to 11) live in REAL columns and round-trip exactly
         * through bindDouble and getDouble.
         */
        public final static Property RouteLength = new Property(8, Double.class, "routeLength", false, "ROUTE_LENGTH");
        public final static Property Latitude = new Property(9, Double.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(10, Double.class, "longitude", false, "LONGITUDE");
        public final static Property RideTime = new Property(11, Double.class, "rideTime", false, "RIDE_TIME");
        public final static Property RequireMileage = new Property(12, String.class, "requireMileage", false, "REQUIRE_MILEAGE");
        public final static Property AverageSpeed = new Property(13, String.class, "averageSpeed", false, "AVERAGE_SPEED");
        public final static Property Country = new Property(14, String.class, "country", false, "COUNTRY");
        public final static Property Province = new Property(15, String.class, "province", false, "PROVINCE");
        public final static Property City = new Property(16, String.class, "city", false, "CITY");
        public final static Property Area = new Property(17, String.class, "area", false, "AREA");
        public final static Property RecordTime = new Property(18, String.class, "recordTime", false, "RECORD_TIME");
        public final static Property Address = new Property(19, String.class, "address", false, "ADDRESS");
        /**
         * Stored like LikeCount, as a nullable INTEGER read with getInt; nothing in this class
         * limits which integer values it may hold.
         */
        public final static Property Islike = new Property(20, Integer.class, "islike", false, "ISLIKE");
        /**
         * The two Float fields are kept in REAL columns: bindValues widens them to double, and
         * readEntity narrows them back with getFloat. For example, 0.1f is stored as
         * 0.10000000149011612 and reads back as 0.1f, so the float value is preserved.
         */
        public final static Property BeautyCoefficient = new Property(21, Float.class, "beautyCoefficient", false, "BEAUTY_COEFFICIENT");
        public final static Property DifficutyCoefficient = new Property(22, Float.class, "difficutyCoefficient", false, "DIFFICUTY_COEFFICIENT");
        public final static Property StartAddress = new Property(23, String.class, "startAddress", false, "START_ADDRESS");
        public final static Property StartBusInfo = new Property(24, String.class, "startBusInfo", false, "START_BUS_INFO");
        public final static Property StartMetroInfo = new Property(25, String.class, "startMetroInfo", false, "START_METRO_INFO");
        public final static Property EndAddress = new Property(26, String.class, "endAddress", false, "END_ADDRESS");
        public final static Property EndBusInfo = new Property(27, String.class, "endBusInfo", false, "END_BUS_INFO");
        public final static Property EndMetroInfo = new Property(28, String.class, "endMetroInfo", false, "END_METRO_INFO");
        public final static Property UserName = new Property(29, String.class, "userName", false, "USER_NAME");
        public final static Property UserId = new Property(30, String.class, "userId", false, "USER_ID");
        public final static Property Avatar = new Property(31, String.class, "avatar", false, "AVATAR");
        public final static Property PictureList = new Property(32, String.class, "pictureList", false, "PICTURE_LIST");
        public final static Property CreateTime = new Property(33, String.class, "createTime", false, "CREATE_TIME");
        /**
         * This is the highest ordinal, 34, so the entity has 35 columns in all; it is bound at
         * parameter 35 and read at cursor column offset + 34.
         */
        public final static Property ClubList = new Property(34, String.class, "clubList", false, "CLUB_LIST");
    }

    /**
     * Passes only the table configuration to the base class, with no session attached.
     */
    public RouteInfoDao(DaoConfig config) {
        super(config);
    }

    /**
     * Passes the configuration and the session to the base class; the body adds nothing beyond
     * that call.
     */
    public RouteInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement begins "CREATE TABLE IF NOT EXISTS", so calling it
        // again on an existing table changes nothing. With false, SQLite reports an error if the
        // table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The columns are listed in ordinal order because readEntity reads them by position. _id
        // is declared INTEGER PRIMARY KEY, which in SQLite makes it an alias of the rowid, so
        // inserting NULL there makes SQLite choose the id. No other column carries a NOT NULL
        // constraint, so every non-key field may be stored as NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"ROUTE_INFO\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: Id
                "\"ROUTE_NAME\" TEXT," + // 1: routeName
                "\"ROUTE_ID\" TEXT," + // 2: routeId
                "\"DESCRIPTION\" TEXT," + // 3: description
                "\"ROUTE_GPS\" TEXT," + // 4: routeGps
                "\"COVER\" TEXT," + // 5: cover
                "\"LIKE_COUNT\" INTEGER," + // 6: likeCount
                "\"MAP_IMAGE\" TEXT," + // 7: mapImage
                "\"ROUTE_LENGTH\" REAL," + // 8: routeLength
                "\"LATITUDE\" REAL," + // 9: latitude
                "\"LONGITUDE\" REAL," + // 10: longitude
                "\"RIDE_TIME\" REAL," + // 11: rideTime
                "\"REQUIRE_MILEAGE\" TEXT," + // 12: requireMileage
                "\"AVERAGE_SPEED\" TEXT," + // 13: averageSpeed
                "\"COUNTRY\" TEXT," + // 14: country
                "\"PROVINCE\" TEXT," + // 15: province
                "\"CITY\" TEXT," + // 16: city
                "\"AREA\" TEXT," + // 17: area
                "\"RECORD_TIME\" TEXT," + // 18: recordTime
                "\"ADDRESS\" TEXT," + // 19: address
                "\"ISLIKE\" INTEGER," + // 20: islike
                "\"BEAUTY_COEFFICIENT\" REAL," + // 21: beautyCoefficient
                "\"DIFFICUTY_COEFFICIENT\" REAL," + // 22: difficutyCoefficient
                "\"START_ADDRESS\" TEXT," + // 23: startAddress
                "\"START_BUS_INFO\" TEXT," + // 24: startBusInfo
                "\"START_METRO_INFO\" TEXT," + // 25: startMetroInfo
                "\"END_ADDRESS\" TEXT," + // 26: endAddress
                "\"END_BUS_INFO\" TEXT," + // 27: endBusInfo
                "\"END_METRO_INFO\" TEXT," + // 28: endMetroInfo
                "\"USER_NAME\" TEXT," + // 29: userName
                "\"USER_ID\" TEXT," + // 30: userId
                "\"AVATAR\" TEXT," + // 31: avatar
                "\"PICTURE_LIST\" TEXT," + // 32: pictureList
                "\"CREATE_TIME\" TEXT," + // 33: createTime
                "\"CLUB_LIST\" TEXT);"); // 34: clubList
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes SQLite report an error;
        // with true, the call quietly does nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ROUTE_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Fills a prepared statement from the entity, binding the field with ordinal n at parameter n
     * + 1, because SQL parameter indexes start at 1. A null field is skipped rather than bound,
     * and the clearBindings call below is what turns a skipped parameter into NULL.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, RouteInfo entity) {
        // Clearing has to come first because a statement can be executed more than once. Suppose
        // one entity is bound with cover "x" and the next has a null cover. Without clearing,
        // parameter 6 would still hold "x" and the second row would get the first row's cover.
        stmt.clearBindings();

        // A null id leaves parameter 1 as NULL, which under INTEGER PRIMARY KEY lets SQLite assign
        // a new rowid on insert; a non-null id is written as given.
        Long ID = entity.getId();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }

        String routeName = entity.getRouteName();
        if (routeName != null) {
            stmt.bindString(2, routeName);
        }

        String routeId = entity.getRouteId();
        if (routeId != null) {
            stmt.bindString(3, routeId);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }

        String routeGps = entity.getRouteGps();
        if (routeGps != null) {
            stmt.bindString(5, routeGps);
        }

        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(6, cover);
        }

        // The Integer is unboxed and widened to long, because bindLong is the only integer binder
        // available.
        Integer likeCount = entity.getLikeCount();
        if (likeCount != null) {
            stmt.bindLong(7, likeCount);
        }

        String mapImage = entity.getMapImage();
        if (mapImage != null) {
            stmt.bindString(8, mapImage);
        }

        Double routeLength = entity.getRouteLength();
        if (routeLength != null) {
            stmt.bindDouble(9, routeLength);
        }

        Double latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindDouble(10, latitude);
        }

        Double longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindDouble(11, longitude);
        }

        Double rideTime = entity.getRideTime();
        if (rideTime != null) {
            stmt.bindDouble(12, rideTime);
        }

        String requireMileage = entity.getRequireMileage();
        if (requireMileage != null) {
            stmt.bindString(13, requireMileage);
        }

        String averageSpeed = entity.getAverageSpeed();
        if (averageSpeed != null) {
            stmt.bindString(14, averageSpeed);
        }

        String Country = entity.getCountry();
        if (Country != null) {
            stmt.bindString(15, Country);
        }

        String Province = entity.getProvince();
        if (Province != null) {
            stmt.bindString(16, Province);
        }

        String City = entity.getCity();
        if (City != null) {
            stmt.bindString(17, City);
        }

        String Area = entity.getArea();
        if (Area != null) {
            stmt.bindString(18, Area);
        }

        String recordTime = entity.getRecordTime();
        if (recordTime != null) {
            stmt.bindString(19, recordTime);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(20, address);
        }

        Integer islike = entity.getIslike();
        if (islike != null) {
            stmt.bindLong(21, islike);
        }

        // The float is widened to double for bindDouble, which is the only floating-point binder;
        // readEntity narrows it back with getFloat.
        Float beautyCoefficient = entity.getBeautyCoefficient();
        if (beautyCoefficient != null) {
            stmt.bindDouble(22, beautyCoefficient);
        }

        Float difficutyCoefficient = entity.getDifficutyCoefficient();
        if (difficutyCoefficient != null) {
            stmt.bindDouble(23, difficutyCoefficient);
        }

        String startAddress = entity.getStartAddress();
        if (startAddress != null) {
            stmt.bindString(24, startAddress);
        }

        String startBusInfo = entity.getStartBusInfo();
        if (startBusInfo != null) {
            stmt.bindString(25, startBusInfo);
        }

        String startMetroInfo = entity.getStartMetroInfo();
        if (startMetroInfo != null) {
            stmt.bindString(26, startMetroInfo);
        }

        String endAddress = entity.getEndAddress();
        if (endAddress != null) {
            stmt.bindString(27, endAddress);
        }

        String endBusInfo = entity.getEndBusInfo();
        if (endBusInfo != null) {
            stmt.bindString(28, endBusInfo);
        }

        String endMetroInfo = entity.getEndMetroInfo();
        if (endMetroInfo != null) {
            stmt.bindString(29, endMetroInfo);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(30, userName);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(31, userId);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(32, avatar);
        }

        String pictureList = entity.getPictureList();
        if (pictureList != null) {
            stmt.bindString(33, pictureList);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(34, createTime);
        }

        String clubList = entity.getClubList();
        if (clubList != null) {
            // clubList takes the last parameter, 35; the statement this is bound to must therefore
            // have exactly 35 parameters, laid out in the same order as the columns.
            stmt.bindString(35, clubList);
        }
    }

    /**
     * Performs the same binding as the DatabaseStatement overload, but on Android's own
     * SQLiteStatement. The two bodies must keep identical parameter indexes, or rows written
     * through one path would land in different columns from rows written through the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RouteInfo entity) {
        // Clears earlier bindings for the same reason as the other overload, so that skipped null
        // fields are bound as NULL.
        stmt.clearBindings();

        Long ID = entity.getId();
        if (ID != null) {
            stmt.bindLong(1, ID);
        }

        String routeName = entity.getRouteName();
        if (routeName != null) {
            stmt.bindString(2, routeName);
        }

        String routeId = entity.getRouteId();
        if (routeId != null) {
            stmt.bindString(3, routeId);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }

        String routeGps = entity.getRouteGps();
        if (routeGps != null) {
            stmt.bindString(5, routeGps);
        }

        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(6, cover);
        }

        Integer likeCount = entity.getLikeCount();
        if (likeCount != null) {
            stmt.bindLong(7, likeCount);
        }

        String mapImage = entity.getMapImage();
        if (mapImage != null) {
            stmt.bindString(8, mapImage);
        }

        Double routeLength = entity.getRouteLength();
        if (routeLength != null) {
            stmt.bindDouble(9, routeLength);
        }

        Double latitude = entity.getLatitude();
        if (latitude != null) {
            stmt.bindDouble(10, latitude);
        }

        Double longitude = entity.getLongitude();
        if (longitude != null) {
            stmt.bindDouble(11, longitude);
        }

        Double rideTime = entity.getRideTime();
        if (rideTime != null) {
            stmt.bindDouble(12, rideTime);
        }

        String requireMileage = entity.getRequireMileage();
        if (requireMileage != null) {
            stmt.bindString(13, requireMileage);
        }

        String averageSpeed = entity.getAverageSpeed();
        if (averageSpeed != null) {
            stmt.bindString(14, averageSpeed);
        }

        String Country = entity.getCountry();
        if (Country != null) {
            stmt.bindString(15, Country);
        }

        String Province = entity.getProvince();
        if (Province != null) {
            stmt.bindString(16, Province);
        }

        String City = entity.getCity();
        if (City != null) {
            stmt.bindString(17, City);
        }

        String Area = entity.getArea();
        if (Area != null) {
            stmt.bindString(18, Area);
        }

        String recordTime = entity.getRecordTime();
        if (recordTime != null) {
            stmt.bindString(19, recordTime);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(20, address);
        }

        Integer islike = entity.getIslike();
        if (islike != null) {
            stmt.bindLong(21, islike);
        }

        Float beautyCoefficient = entity.getBeautyCoefficient();
        if (beautyCoefficient != null) {
            stmt.bindDouble(22, beautyCoefficient);
        }

        Float difficutyCoefficient = entity.getDifficutyCoefficient();
        if (difficutyCoefficient != null) {
            stmt.bindDouble(23, difficutyCoefficient);
        }

        String startAddress = entity.getStartAddress();
        if (startAddress != null) {
            stmt.bindString(24, startAddress);
        }

        String startBusInfo = entity.getStartBusInfo();
        if (startBusInfo != null) {
            stmt.bindString(25, startBusInfo);
        }

        String startMetroInfo = entity.getStartMetroInfo();
        if (startMetroInfo != null) {
            stmt.bindString(26, startMetroInfo);
        }

        String endAddress = entity.getEndAddress();
        if (endAddress != null) {
            stmt.bindString(27, endAddress);
        }

        String endBusInfo = entity.getEndBusInfo();
        if (endBusInfo != null) {
            stmt.bindString(28, endBusInfo);
        }

        String endMetroInfo = entity.getEndMetroInfo();
        if (endMetroInfo != null) {
            stmt.bindString(29, endMetroInfo);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(30, userName);
        }

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(31, userId);
        }

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(32, avatar);
        }

        String pictureList = entity.getPictureList();
        if (pictureList != null) {
            stmt.bindString(33, pictureList);
        }

        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(34, createTime);
        }

        String clubList = entity.getClubList();
        if (clubList != null) {
            stmt.bindString(35, clubList);
        }
    }

    /**
     * The rowId produced by the insert is copied into the entity and returned as its key. Because
     * _id aliases the rowid, this is exactly the stored _id. For example, inserting an entity
     * whose id is null into a table whose largest rowid is 7 normally yields rowId 8, and the
     * entity then carries id 8.
     */
    @Override
    protected final Long updateKeyAfterInsert(RouteInfo entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null for a null entity as well as for an entity whose id has not been assigned yet;
     * callers cannot tell these two cases apart from the result.
     */
    @Override
    public Long getKey(RouteInfo entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Requires a non-null entity, since it calls getId directly. It returns false until an id has
     * been set, either by the caller or by updateKeyAfterInsert after an insert.
     */
    @Override
    public boolean hasKey(RouteInfo entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true tells the base class that an already loaded RouteInfo may be modified and
     * written back, and that its fields may be refreshed in place through the three-argument
     * readEntity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Builds a new entity from the current cursor row, where offset is the cursor index of this
     * entity's _id column. With offset 0, likeCount comes from column 6; if another entity's 35
     * columns come first in the row, offset is 35 and likeCount comes from column 41. Each isNull
     * check maps SQL NULL to a Java null, instead of whatever default getInt, getDouble or
     * getString would return for a NULL column. The arguments must follow the RouteInfo
     * constructor's parameter order, which matches the ordinal order.
     */
    @Override
    public RouteInfo readEntity(Cursor cursor, int offset) {
        RouteInfo entity = new RouteInfo( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // Id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // routeName
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // routeId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // description
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // routeGps
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // cover
                cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // likeCount
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // mapImage
                cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8), // routeLength
                cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9), // latitude
                cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10), // longitude
                cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11), // rideTime
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // requireMileage
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // averageSpeed
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // country
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // province
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // city
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // area
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // recordTime
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // address
                cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // islike
                cursor.isNull(offset + 21) ? null : cursor.getFloat(offset + 21), // beautyCoefficient
                cursor.isNull(offset + 22) ? null : cursor.getFloat(offset + 22), // difficutyCoefficient
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // startAddress
                cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // startBusInfo
                cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // startMetroInfo
                cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // endAddress
                cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // endBusInfo
                cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // endMetroInfo
                cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // userName
                cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // userId
                cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // avatar
                cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // pictureList
                cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // createTime
                cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34) // clubList
        );
        // The returned entity is new and has no link to the cursor, so it stays valid after the
        // cursor moves on or is closed.
        return entity;
    }

    /**
     * Overwrites every field of an existing entity from the row, the id included, using the same
     * offset and null rules as the constructor path. Any change made to the entity since it was
     * loaded is therefore discarded.
     */
    @Override
    public void readEntity(Cursor cursor, RouteInfo entity, int offset) {
        // The id is overwritten as well, so after a refresh the entity takes whatever key the row
        // carries, even if it held a different id before.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRouteName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRouteId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDescription(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRouteGps(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCover(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLikeCount(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setMapImage(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRouteLength(cursor.isNull(offset + 8) ? null : cursor.getDouble(offset + 8));
        entity.setLatitude(cursor.isNull(offset + 9) ? null : cursor.getDouble(offset + 9));
        entity.setLongitude(cursor.isNull(offset + 10) ? null : cursor.getDouble(offset + 10));
        entity.setRideTime(cursor.isNull(offset + 11) ? null : cursor.getDouble(offset + 11));
        entity.setRequireMileage(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setAverageSpeed(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCountry(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setProvince(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setCity(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setArea(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setRecordTime(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setAddress(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setIslike(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setBeautyCoefficient(cursor.isNull(offset + 21) ? null : cursor.getFloat(offset + 21));
        entity.setDifficutyCoefficient(cursor.isNull(offset + 22) ? null : cursor.getFloat(offset + 22));
        entity.setStartAddress(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setStartBusInfo(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setStartMetroInfo(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setEndAddress(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setEndBusInfo(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setEndMetroInfo(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setUserName(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setUserId(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setAvatar(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setPictureList(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setCreateTime(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setClubList(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column at offset + 0, which lets a caller obtain the key without
        // building an entity. A NULL _id comes back as null instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
}
