/*
 * Holds seven text values about one resblock, kept as given with plain accessors, and prints all
 * of them through toString.
 */
package com.gallera.im.model;

public class HouseAreaModel {
    private String resblockImg;
    private String resblockTitle;
    private String resblockDesc;
    private String resblockPoiInfo;
    /**
     * The house count is kept as a String, so a caller that needs a number must parse it and
     * handle null or non-numeric text itself.
     */
    private String resblockHouseNum;
    /**
     * The class does not override equals, so two instances with the same resblockId are still
     * different objects; compare this field directly to match entries.
     */
    private String resblockId;
    /**
     * Free-form extra text that this class gives no structure and passes through unchanged.
     */
    private String extra;

    public String getResblockImg() {
        return resblockImg;
    }

    public void setResblockImg(String resblockImg) {
        this.resblockImg = resblockImg;
    }

    public String getResblockTitle() {
        return resblockTitle;
    }

    public void setResblockTitle(String resblockTitle) {
        this.resblockTitle = resblockTitle;
    }

    public String getResblockDesc() {
        return resblockDesc;
    }

    public void setResblockDesc(String resblockDesc) {
        this.resblockDesc = resblockDesc;
    }

    public String getResblockPoiInfo() {
        return resblockPoiInfo;
    }

    public void setResblockPoiInfo(String resblockPoiInfo) {
        this.resblockPoiInfo = resblockPoiInfo;
    }

    public String getResblockHouseNum() {
        return resblockHouseNum;
    }

    public void setResblockHouseNum(String resblockHouseNum) {
        this.resblockHouseNum = resblockHouseNum;
    }

    public String getResblockId() {
        return resblockId;
    }

    public void setResblockId(String resblockId) {
        this.resblockId = resblockId;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * Prints all seven fields in declaration order, each quoted, so an unset field shows as, for
     * example, resblockId='null'.
     */
    @Override
    public String toString() {
        return "HouseAreaModel{" +
                "resblockImg='" + resblockImg + '\'' +
                ", resblockTitle='" + resblockTitle + '\'' +
                ", resblockDesc='" + resblockDesc + '\'' +
                ", resblockPoiInfo='" + resblockPoiInfo + '\'' +
                ", resblockHouseNum='" + resblockHouseNum + '\'' +
                ", resblockId='" + resblockId + '\'' +
                ", extra='" + extra + '\'' +
                '}';
    }
}
