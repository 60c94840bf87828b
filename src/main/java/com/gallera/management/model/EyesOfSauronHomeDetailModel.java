/*
 * Groups three sections of a detail page. charList and funnelList share EyesOfSauronHomeExtModel,
 * while cityList uses SauronCityBean. The ID_ constants are plain string keys kept on the class.
 */
package com.gallera.management.model;

public class EyesOfSauronHomeDetailModel {
    /**
     * Java inlines static final String constants, so changing a value needs every caller
     * recompiled.
     */
    public static final String ID_CHARTLINE = "chartLine";
    public static final String ID_LIST = "list";
    public static final String ID_FUNNEL = "funnel";
    /**
     * The field is named charList while its constant reads chartLine; the accessors follow the
     * field name.
     */
    private EyesOfSauronHomeExtModel charList;
    private SauronCityBean cityList;
    private EyesOfSauronHomeExtModel funnelList;

    public EyesOfSauronHomeExtModel getCharList() {
        return charList;
    }

    public void setCharList(EyesOfSauronHomeExtModel charList) {
        this.charList = charList;
    }

    public EyesOfSauronHomeExtModel getFunnelList() {
        return funnelList;
    }

    public void setFunnelList(EyesOfSauronHomeExtModel funnelList) {
        this.funnelList = funnelList;
    }

    public SauronCityBean getCityList() {
        return cityList;
    }

    public void setCityList(SauronCityBean cityList) {
        this.cityList = cityList;
    }
}
