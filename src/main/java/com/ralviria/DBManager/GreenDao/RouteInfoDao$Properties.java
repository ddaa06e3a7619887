package com.ralviria.DBManager.GreenDao;

import org.greenrobot.greendao.Property;

/**
 * Properties of entity RouteInfo.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 */
public class RouteInfoDao$Properties {
    /**
     * The first argument of each Property is its column ordinal. It must equal the column's
     * position in createTable and its offset in readEntity, and it is one less than its bind
     * index. Id is the only property flagged as primary key, and its column is "_id", as in
     * createTable.
     */
    public final static Property Id = new Property(0, Long.class, "Id", true, "_id");
    public final static Property RouteName = new Property(1, String.class, "routeName", false, "ROUTE_NAME");
    public final static Property RouteId = new Property(2, String.class, "routeId", false, "ROUTE_ID");
    public final static Property Description = new Property(3, String.class, "description", false, "DESCRIPTION");
    public final static Property RouteGps = new Property(4, String.class, "routeGps", false, "ROUTE_GPS");
    public final static Property Cover = new Property(5, String.class, "cover", false, "COVER");
    public final static Property LikeCount = new Property(6, Integer.class, "likeCount", false, "LIKE_COUNT");
    public final static Property MapImage = new Property(7, String.class, "mapImage", false, "MAP_IMAGE");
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
     * The Java type given here must agree with the getter and setter used in bindValues and
     * readEntity. Here it is Integer, read with getInt.
     */
    public final static Property Islike = new Property(20, Integer.class, "islike", false, "ISLIKE");
    public final static Property BeautyCoefficient = new Property(21, Float.class, "beautyCoefficient", false, "BEAUTY_COEFFICIENT");
    /**
     * The last argument must match the column name in createTable, and in databases already
     * created, exactly as spelled. Changing it on one side only makes queries built from this
     * property refer to a column that does not exist.
     */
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
    public final static Property ClubList = new Property(34, String.class, "clubList", false, "CLUB_LIST");
}
