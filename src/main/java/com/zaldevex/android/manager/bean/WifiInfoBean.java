/*
 * Pairs a status string with a list of TimeCardBean.DataBean items; the constants below are the
 * status values it names.
 */
package com.zaldevex.android.manager.bean;

import java.util.List;

public class WifiInfoBean {

    //status
    public static final String NORMAL = "200";
    /**
     * Strings, not ints, so compare status with equals against these constants.
     */
    public static final String NOT_KNOW_ERROR = "104";
    public static final String NO_GRATED_LOCATION = "101";
    public static final String NO_START_WIFI = "103";
    public static final String NO_START_LOCATION = "102";


    /**
     * Null until setStatus is called.
     */
    private String status;
    private List<TimeCardBean.DataBean> data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<TimeCardBean.DataBean> getData() {
        return data;
    }

    public void setData(List<TimeCardBean.DataBean> data) {
        this.data = data;
    }

}
