/*
 * Holds five String preference values for a user; each is null until its setter runs, and no field
 * is parsed or validated.
 */
package com.gallera.im.model;

public class UserPortrait {

    private String preferBizCircle;
    private String preferResblock;
    /**
     * heartPrice is a String, so a numeric comparison needs parsing by the caller.
     */
    private String heartPrice;
    private String productType;
    private String imNotice;

    public String getPreferBizCircle() {
        return preferBizCircle;
    }

    public void setPreferBizCircle(String preferBizCircle) {
        this.preferBizCircle = preferBizCircle;
    }

    public String getPreferResblock() {
        return preferResblock;
    }

    public void setPreferResblock(String preferResblock) {
        this.preferResblock = preferResblock;
    }

    public String getHeartPrice() {
        return heartPrice;
    }

    public void setHeartPrice(String heartPrice) {
        this.heartPrice = heartPrice;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getImNotice() {
        return imNotice;
    }

    public void setImNotice(String imNotice) {
        this.imNotice = imNotice;
    }
}
