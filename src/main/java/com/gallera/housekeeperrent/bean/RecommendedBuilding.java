/*
 * Holds one building's name, picture, block id, four counters, two type codes and a list of
 * FavoriteHouse entries. Each value is read and written through plain accessors with no checks or
 * copying.
 */
package com.gallera.housekeeperrent.bean;

import java.util.List;

public class RecommendedBuilding {
    private String buildingName;
    private String buildingPic;
    /**
     * Kept as a String here, while PaladingHouseModel stores resblockId as a long.
     */
    private String resblockId;
    /**
     * The counters are boxed Integers, so they can be null. Unboxing a null one into an int, as in
     * int n = getCountkrz(), throws NullPointerException.
     */
    private Integer countfavorite;

    private Integer countkrz;

    private Integer countpzz;

    private Integer countFire;
    private String krzTypeCode;
    private String pzzTypeCode;

    public String getResblockId() {
        return resblockId;
    }

    public void setResblockId(String resblockId) {
        this.resblockId = resblockId;
    }

    public String getKrzTypeCode() {
        return krzTypeCode;
    }

    public void setKrzTypeCode(String krzTypeCode) {
        this.krzTypeCode = krzTypeCode;
    }

    public String getPzzTypeCode() {
        return pzzTypeCode;
    }

    public void setPzzTypeCode(String pzzTypeCode) {
        this.pzzTypeCode = pzzTypeCode;
    }

    /**
     * Returns the stored list itself, or null if none was set, so changes made through it alter
     * this object. The field is declared below these accessors, which Java allows.
     */
    public List<FavoriteHouse> getFavoriteHouses() {
        return favoriteHouses;
    }

    public void setFavoriteHouses(List<FavoriteHouse> favoriteHouses) {
        this.favoriteHouses = favoriteHouses;
    }

    private List<FavoriteHouse> favoriteHouses;


    public String getBuildingPic() {
        return buildingPic;
    }

    public void setBuildingPic(String buildingPic) {
        this.buildingPic = buildingPic;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public Integer getCountfavorite() {
        return countfavorite;
    }

    public void setCountfavorite(Integer countfavorite) {
        this.countfavorite = countfavorite;
    }

    public Integer getCountkrz() {
        return countkrz;
    }

    public void setCountkrz(Integer countkrz) {
        this.countkrz = countkrz;
    }

    public Integer getCountpzz() {
        return countpzz;
    }

    public void setCountpzz(Integer countpzz) {
        this.countpzz = countpzz;
    }

    public Integer getCountFire() {
        return countFire;
    }

    public void setCountFire(Integer countFire) {
        this.countFire = countFire;
    }
}
