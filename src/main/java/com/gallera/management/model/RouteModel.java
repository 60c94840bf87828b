/*
 * Describes where a card leads: a card type, a URL, a fastjson JSONObject of parameters and
 * another of card settings.
 */
package com.gallera.management.model;

import com.alibaba.fastjson.JSONObject;

public class RouteModel {
    public int cardType;
    public String url;
    public JSONObject paramsMap;
    public JSONObject cardSettingData;

    /**
     * Leaves cardType at 0 and the other three fields null; each longer constructor fills one more
     * leading field.
     */
    public RouteModel() {
    }

    public RouteModel(int cardType) {
        this.cardType = cardType;
    }

    public RouteModel(int cardType, String url, JSONObject paramsMap) {
        this.cardType = cardType;
        this.url = url;
        this.paramsMap = paramsMap;
    }

    public RouteModel(int cardType, String url, JSONObject paramsMap, JSONObject cardSettingData) {
        this.cardType = cardType;
        this.url = url;
        this.paramsMap = paramsMap;
        this.cardSettingData = cardSettingData;
    }
}
