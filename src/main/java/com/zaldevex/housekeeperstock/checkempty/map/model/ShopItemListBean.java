package com.zaldevex.housekeeperstock.checkempty.map.model;

/**
 * A shop drawn as a text marker on the map: name, address and position.
 */
public class ShopItemListBean {
    private String shopName;
    private String shopAddress;
    private double shopLat;
    private double shopLon;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public double getShopLat() {
        return shopLat;
    }

    public void setShopLat(double shopLat) {
        this.shopLat = shopLat;
    }

    public double getShopLon() {
        return shopLon;
    }

    public void setShopLon(double shopLon) {
        this.shopLon = shopLon;
    }
}
