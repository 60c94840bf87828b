/*
 * Holds one recommended housing entry: identifiers, a picture, layout counts, size, price and
 * unit, label lists, and two selection flags. The same type can also mark an empty state through
 * isEmpty, with emptyTip holding its configured text. All values are stored and returned
 * unchanged.
 */
package com.gallera.im.model;

import java.util.List;

public class RecommendedHousingModel {
    /**
     * invNo is a string and invId an int. They are set independently, and neither is derived from
     * the other.
     */
    private String invNo;
    private int invId;
    private int invHouseCode;
    private int invRoomCode;
    private String houseSourceCode;
    private String ratingAddress;
    private String roomCode;
    /**
     * Kept as an int rather than a boolean, so callers compare it against numbers. It is 0 until
     * set.
     */
    private int isWhole;
    private String firstPic;
    /**
     * bedroomCount and parlorCount are ints beside the layout string. layout is not built from
     * them, so changing the counts leaves layout as it was.
     */
    private int bedroomCount;
    private int parlorCount;
    private String layout;
    private int zaldevexVersionId;
    private String zaldevexVersionName;
    private String size;
    private String vacancyDay;
    /**
     * An int kept apart from priceUnit. For instance, a price of 2500 stays 2500 whatever
     * priceUnit holds, and joining the two is left to whoever reads them.
     */
    private int price;
    private String priceUnit;
    private int dzFlag;
    /**
     * Both label lists are stored by reference and may be null until set. The getters return the
     * same lists, so edits made through them change this model.
     */
    private List<String> baseLabels;
    private List<String> bizLabels;
    /**
     * Both flags start false explicitly, the same value a boolean field gets by default.
     */
    private boolean ischoose = false;
    private boolean ischeck = false;

    private String emptyTip;//配置房源推荐为空的提示
    /**
     * The field is named isEmpty, yet its accessors are isEmpty() and setEmpty(). Accessor-based
     * mapping sees the property as empty, while field-based mapping sees isEmpty.
     */
    private boolean isEmpty = false;//是否是空状态

    public boolean isIschoose() {
        return ischoose;
    }

    public void setIschoose(boolean ischoose) {
        this.ischoose = ischoose;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public String getEmptyTip() {
        return emptyTip;
    }

    public void setEmptyTip(String emptyTip) {
        this.emptyTip = emptyTip;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    public void setEmpty(boolean empty) {
        isEmpty = empty;
    }

    public int getInvId() {
        return invId;
    }

    public void setInvId(int invId) {
        this.invId = invId;
    }

    public int getInvHouseCode() {
        return invHouseCode;
    }

    public void setInvHouseCode(int invHouseCode) {
        this.invHouseCode = invHouseCode;
    }

    public int getInvRoomCode() {
        return invRoomCode;
    }

    public void setInvRoomCode(int invRoomCode) {
        this.invRoomCode = invRoomCode;
    }

    public String getHouseSourceCode() {
        return houseSourceCode;
    }

    public void setHouseSourceCode(String houseSourceCode) {
        this.houseSourceCode = houseSourceCode;
    }

    public String getRatingAddress() {
        return ratingAddress;
    }

    public void setRatingAddress(String ratingAddress) {
        this.ratingAddress = ratingAddress;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public int getIsWhole() {
        return isWhole;
    }

    public void setIsWhole(int isWhole) {
        this.isWhole = isWhole;
    }

    public String getFirstPic() {
        return firstPic;
    }

    public void setFirstPic(String firstPic) {
        this.firstPic = firstPic;
    }

    public int getBedroomCount() {
        return bedroomCount;
    }

    public void setBedroomCount(int bedroomCount) {
        this.bedroomCount = bedroomCount;
    }

    public int getParlorCount() {
        return parlorCount;
    }

    public void setParlorCount(int parlorCount) {
        this.parlorCount = parlorCount;
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public int getZaldevexVersionId() {
        return zaldevexVersionId;
    }

    public void setZaldevexVersionId(int zaldevexVersionId) {
        this.zaldevexVersionId = zaldevexVersionId;
    }

    public String getZaldevexVersionName() {
        return zaldevexVersionName;
    }

    public void setZaldevexVersionName(String zaldevexVersionName) {
        this.zaldevexVersionName = zaldevexVersionName;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getVacancyDay() {
        return vacancyDay;
    }

    public void setVacancyDay(String vacancyDay) {
        this.vacancyDay = vacancyDay;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public int getDzFlag() {
        return dzFlag;
    }

    public void setDzFlag(int dzFlag) {
        this.dzFlag = dzFlag;
    }

    public List<String> getBaseLabels() {
        return baseLabels;
    }

    public void setBaseLabels(List<String> baseLabels) {
        this.baseLabels = baseLabels;
    }

    public List<String> getBizLabels() {
        return bizLabels;
    }

    public void setBizLabels(List<String> bizLabels) {
        this.bizLabels = bizLabels;
    }

    public String getInvNo() {
        return invNo;
    }

    public void setInvNo(String invNo) {
        this.invNo = invNo;
    }
}
