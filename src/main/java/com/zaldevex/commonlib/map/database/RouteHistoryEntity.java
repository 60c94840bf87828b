package com.zaldevex.commonlib.map.database;

/**
 * A route searched before (table t_resblockRouteHistory): the city, the start and end with their
 * coordinates, and the name the history lists it under.
 */
public class RouteHistoryEntity {
    private Long id;
    private String cityCode;
    private String startName;
    private String endName;
    private String startLat;
    private String startLng;
    private String endLat;
    private String endLng;
    private String name;
    private transient DaoSession2 daoSession;

    public RouteHistoryEntity() {
    }

    public RouteHistoryEntity(Long id, String cityCode, String startName, String endName, String startLat,
                              String startLng, String endLat, String endLng, String name) {
        this.id = id;
        this.cityCode = cityCode;
        this.startName = startName;
        this.endName = endName;
        this.startLat = startLat;
        this.startLng = startLng;
        this.endLat = endLat;
        this.endLng = endLng;
        this.name = name;
    }

    /** Called by the dao when the entity is loaded or inserted. */
    public void __setDaoSession(DaoSession2 daoSession) {
        this.daoSession = daoSession;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getStartName() {
        return startName;
    }

    public void setStartName(String startName) {
        this.startName = startName;
    }

    public String getEndName() {
        return endName;
    }

    public void setEndName(String endName) {
        this.endName = endName;
    }

    public String getStartLat() {
        return startLat;
    }

    public void setStartLat(String startLat) {
        this.startLat = startLat;
    }

    public String getStartLng() {
        return startLng;
    }

    public void setStartLng(String startLng) {
        this.startLng = startLng;
    }

    public String getEndLat() {
        return endLat;
    }

    public void setEndLat(String endLat) {
        this.endLat = endLat;
    }

    public String getEndLng() {
        return endLng;
    }

    public void setEndLng(String endLng) {
        this.endLng = endLng;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
