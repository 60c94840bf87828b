/*
 * Response bean on BaseJson: an int code, a message, and data holding an int isFouse flag and a
 * stopInfo string.
 */
package com.gallera.housekeeperhire.model;

import com.jaltero.baselibrary.bean.BaseJson;

public class IsFouseBean extends BaseJson {
    public int code;
    public DataBean data;
    public String message;

    public static class DataBean {
        public int isFouse;
        public String stopInfo;
    }
}
