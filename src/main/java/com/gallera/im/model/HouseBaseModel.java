/*
 * Pairs a boolean switch, false until set, with a list of SpeakHouseInfoBean items, and the whole
 * bean can be serialized.
 */
package com.gallera.im.model;

import java.io.Serializable;
import java.util.ArrayList;

public class HouseBaseModel implements Serializable {
    private boolean switchButton;
    /**
     * Typed as ArrayList rather than List, so the setter accepts only that class; serializing the
     * bean also writes each element of the list.
     */
    private ArrayList<SpeakHouseInfoBean> houseList;

    public boolean isSwitchButton() {
        return switchButton;
    }

    public void setSwitchButton(boolean switchButton) {
        this.switchButton = switchButton;
    }

    public ArrayList<SpeakHouseInfoBean> getHouseList() {
        return houseList;
    }

    public void setHouseList(ArrayList<SpeakHouseInfoBean> houseList) {
        this.houseList = houseList;
    }

}
