/*
 * Groups three parts of detail data: charList and funnelList reuse EyesOfSauronHomeExtModel and
 * cityList holds a SauronCityBean, each null until set.
 */
package com.gallera.main.model;

import com.gallera.management.model.SauronCityBean;

public class EyesOfSauronHomeDetailModel {

    private EyesOfSauronHomeExtModel charList;

    public EyesOfSauronHomeExtModel getCharList() {
        return charList;
    }

    public void setCharList(EyesOfSauronHomeExtModel charList) {
        this.charList = charList;
    }

    private EyesOfSauronHomeExtModel funnelList;

    public EyesOfSauronHomeExtModel getFunnelList() {
        return funnelList;
    }

    public void setFunnelList(EyesOfSauronHomeExtModel funnelList) {
        this.funnelList = funnelList;
    }

    private SauronCityBean cityList;

    public SauronCityBean getCityList() {
        return cityList;
    }

    public void setCityList(SauronCityBean cityList) {
        this.cityList = cityList;
    }
    /**
     * The ID_ constants are plain string keys; nothing in this class reads them, and they do not
     * pick which field is filled.
     */
    public static final String ID_FUNNEL ="funnel";
    public static final String ID_LIST ="list";
    public static final String ID_CHARTLINE ="chartLine";

}
