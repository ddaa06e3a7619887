/*
 * A plain data holder: every value sits in a boxed or String field reached through a getter and a
 * setter, with no checks, defaults or derived values. RouteStore passes these objects in and out
 * of RouteInfoDao. RecordListActivity reads the record time, the length and the average speed to
 * build its rows. Fields such as routeGps, pictureList and clubList are single Strings and are
 * never parsed here.
 */
package com.ralviria.ble.dao.route;

/**
 * One recorded route, a row of ROUTE_INFO (see RouteInfoDao). Every column may be null.
 */
public class RouteInfo {

    /**
     * The row key: RouteStore.insert returns the new one, RouteStore.load finds a route by it, and
     * RecordListActivity receives it in the "Id" extra.
     */
    private Long id;
    private String routeName;
    /**
     * A String id kept apart from the Long row key above; RouteStore never reads it.
     */
    private String routeId;
    private String description;
    /**
     * Held as one String in whatever form its setter was given; nothing in this class splits or
     * validates it.
     */
    private String routeGps;
    private String cover;
    private Integer likeCount;
    private String mapImage;
    /**
     * RecordListActivity.describe unboxes this value, divides it by 1000 and scales it by
     * SoloWheelConstants.distanceUnitFactor, so a route listed there needs a non-null length.
     */
    private Double routeLength;
    /**
     * Boxed like RoutePoint's coordinates, so code that unboxes them must handle null.
     */
    private Double latitude;
    private Double longitude;
    private Double rideTime;
    private String requireMileage;
    /**
     * Kept as text and placed unchanged into the record_route_item string, so any rounding must
     * already be in the value.
     */
    private String averageSpeed;
    private String country;
    private String province;
    private String city;
    private String area;
    /**
     * Shown first in each RecordListActivity row exactly as stored; no date parsing happens in
     * this class.
     */
    private String recordTime;
    private String address;
    private Integer islike;
    private Float beautyCoefficient;
    private Float difficutyCoefficient;
    private String startAddress;
    private String startBusInfo;
    private String startMetroInfo;
    private String endAddress;
    private String endBusInfo;
    private String endMetroInfo;
    private String userName;
    /**
     * A store is already split per user by its name, and loadAll returns every row without
     * filtering on this field.
     */
    private String userId;
    private String avatar;
    /**
     * Held as one String, like routeGps and clubList, and returned exactly as set.
     */
    private String pictureList;
    private String createTime;
    private String clubList;

    /**
     * Leaves every field null; values come only from the setters afterwards.
     */
    public RouteInfo() {
    }

    /**
     * Assigns all 35 arguments to the fields of the same name, in declaration order. Many
     * neighbouring parameters share a type, such as the five Strings from routeName to cover or
     * the two Float coefficients, so swapped arguments still compile and land in the wrong field.
     * Keep the parameter list in step with the field list when adding a column.
     */
    public RouteInfo(Long id, String routeName, String routeId, String description, String routeGps,
            String cover, Integer likeCount, String mapImage, Double routeLength, Double latitude,
            Double longitude, Double rideTime, String requireMileage, String averageSpeed, String country,
            String province, String city, String area, String recordTime, String address, Integer islike,
            Float beautyCoefficient, Float difficutyCoefficient, String startAddress, String startBusInfo,
            String startMetroInfo, String endAddress, String endBusInfo, String endMetroInfo, String userName,
            String userId, String avatar, String pictureList, String createTime, String clubList) {
        this.id = id;
        this.routeName = routeName;
        this.routeId = routeId;
        this.description = description;
        this.routeGps = routeGps;
        this.cover = cover;
        this.likeCount = likeCount;
        this.mapImage = mapImage;
        this.routeLength = routeLength;
        this.latitude = latitude;
        this.longitude = longitude;
        this.rideTime = rideTime;
        this.requireMileage = requireMileage;
        this.averageSpeed = averageSpeed;
        this.country = country;
        this.province = province;
        this.city = city;
        this.area = area;
        this.recordTime = recordTime;
        this.address = address;
        this.islike = islike;
        this.beautyCoefficient = beautyCoefficient;
        this.difficutyCoefficient = difficutyCoefficient;
        this.startAddress = startAddress;
        this.startBusInfo = startBusInfo;
        this.startMetroInfo = startMetroInfo;
        this.endAddress = endAddress;
        this.endBusInfo = endBusInfo;
        this.endMetroInfo = endMetroInfo;
        this.userName = userName;
        this.userId = userId;
        this.avatar = avatar;
        this.pictureList = pictureList;
        this.createTime = createTime;
        this.clubList = clubList;
    }

    /**
     * Getters return the stored object as it is, so a null field comes back as null rather than as
     * a default.
     */
    public Long getId() {
        return id;
    }

    /**
     * Setters assign without any check, so passing null clears the value.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRouteGps() {
        return routeGps;
    }

    public void setRouteGps(String routeGps) {
        this.routeGps = routeGps;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public String getMapImage() {
        return mapImage;
    }

    public void setMapImage(String mapImage) {
        this.mapImage = mapImage;
    }

    public Double getRouteLength() {
        return routeLength;
    }

    public void setRouteLength(Double routeLength) {
        this.routeLength = routeLength;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getRideTime() {
        return rideTime;
    }

    public void setRideTime(Double rideTime) {
        this.rideTime = rideTime;
    }

    public String getRequireMileage() {
        return requireMileage;
    }

    public void setRequireMileage(String requireMileage) {
        this.requireMileage = requireMileage;
    }

    public String getAverageSpeed() {
        return averageSpeed;
    }

    public void setAverageSpeed(String averageSpeed) {
        this.averageSpeed = averageSpeed;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Integer getIslike() {
        return islike;
    }

    public void setIslike(Integer islike) {
        this.islike = islike;
    }

    public Float getBeautyCoefficient() {
        return beautyCoefficient;
    }

    public void setBeautyCoefficient(Float beautyCoefficient) {
        this.beautyCoefficient = beautyCoefficient;
    }

    public Float getDifficutyCoefficient() {
        return difficutyCoefficient;
    }

    public void setDifficutyCoefficient(Float difficutyCoefficient) {
        this.difficutyCoefficient = difficutyCoefficient;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getStartBusInfo() {
        return startBusInfo;
    }

    public void setStartBusInfo(String startBusInfo) {
        this.startBusInfo = startBusInfo;
    }

    public String getStartMetroInfo() {
        return startMetroInfo;
    }

    public void setStartMetroInfo(String startMetroInfo) {
        this.startMetroInfo = startMetroInfo;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public String getEndBusInfo() {
        return endBusInfo;
    }

    public void setEndBusInfo(String endBusInfo) {
        this.endBusInfo = endBusInfo;
    }

    public String getEndMetroInfo() {
        return endMetroInfo;
    }

    public void setEndMetroInfo(String endMetroInfo) {
        this.endMetroInfo = endMetroInfo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPictureList() {
        return pictureList;
    }

    public void setPictureList(String pictureList) {
        this.pictureList = pictureList;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getClubList() {
        return clubList;
    }

    public void setClubList(String clubList) {
        this.clubList = clubList;
    }
}
