/*
 * Mutable data holder for one house listing: cover image, source code, title, price text, type
 * code, invNo and a house type id. Only houseTypeId is normalised, turning null into the empty
 * string on both read and write; the other fields pass through unchanged.
 */
package com.calbero.model;

/**
 * 房源信息介绍
 */

public class HouseInfoBean {
    /**
     * headImage : URL-STRING
     * houseSourceCode : string
     * houseType : number // 房源类型，1是品牌公寓，0是普通房源，17是集中式影子房源
     * title : string
     */

    private String headImage;
    private String houseSourceCode;
    private String title;
    private String housePriceDesc;
    /**
     * An int, so a missing value reads as 0, which the field docs list as an ordinary listing.
     */
    private int houseType;
    private String invNo;

    public int getHouseType() {
        return houseType;
    }

    public void setHouseType(int houseType) {
        this.houseType = houseType;
    }

    public String getInvNo() {
        return invNo;
    }
    public void setInvNo(String invNo) {
        this.invNo = invNo;
    }

    public String getHouseSourceCode() {
        return houseSourceCode;
    }

    private String houseTypeId;  // 集中式拼团房型编号

    public String getHouseTypeId() {
        // Null maps to the empty string here as well as in the setter, so an unset field also
        // reads as empty.
        return houseTypeId==null?"":houseTypeId;
    }

    public void setHouseTypeId(String houseTypeId) {
        this.houseTypeId = houseTypeId==null?"":houseTypeId;
    }

    public void setHouseSourceCode(String houseSourceCode) {
        this.houseSourceCode = houseSourceCode;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    public String getHousePriceDesc() {
        return housePriceDesc;
    }

    public void setHousePriceDesc(String housePriceDesc) {
        this.housePriceDesc = housePriceDesc;
    }
}
