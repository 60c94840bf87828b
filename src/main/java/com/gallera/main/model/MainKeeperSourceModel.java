/*
 * Holds nine named data entries and an update time. Each entry is a SourceObject that carries a
 * name, a value, a click flag, a target string and a fastjson JSONObject of parameters. The outer
 * class only stores and returns references and does no computation. The Percent entries therefore
 * hold whatever value strings they were given, and nothing derives them from the Obj entries.
 */
package com.gallera.main.model;

import com.alibaba.fastjson.JSONObject;

public class MainKeeperSourceModel {

    /**
     * All nine entries share the SourceObject type, so the same reading code can serve each one;
     * any of them is null until set.
     */
    private SourceObject xzkyObj;
    private SourceObject yycgObj;
    private SourceObject sjdkObj;
    private SourceObject zxxqObj;
    private SourceObject yycgPercent;
    private SourceObject sjdkPercent;
    private SourceObject dkqyPercent;
    private SourceObject zsjdkPercent;
    private SourceObject zxxkyqyPercent;
    /**
     * updateTime is a plain string, with no parsing or format check.
     */
    private String updateTime;

    public SourceObject getXzkyObj() {
        return xzkyObj;
    }

    public void setXzkyObj(SourceObject xzkyObj) {
        this.xzkyObj = xzkyObj;
    }

    public SourceObject getYycgObj() {
        return yycgObj;
    }

    public void setYycgObj(SourceObject yycgObj) {
        this.yycgObj = yycgObj;
    }

    public SourceObject getSjdkObj() {
        return sjdkObj;
    }

    public void setSjdkObj(SourceObject sjdkObj) {
        this.sjdkObj = sjdkObj;
    }

    public SourceObject getZxxqObj() {
        return zxxqObj;
    }

    public void setZxxqObj(SourceObject zxxqObj) {
        this.zxxqObj = zxxqObj;
    }

    public SourceObject getYycgPercent() {
        return yycgPercent;
    }

    public void setYycgPercent(SourceObject yycgPercent) {
        this.yycgPercent = yycgPercent;
    }

    public SourceObject getSjdkPercent() {
        return sjdkPercent;
    }

    public void setSjdkPercent(SourceObject sjdkPercent) {
        this.sjdkPercent = sjdkPercent;
    }

    public SourceObject getDkqyPercent() {
        return dkqyPercent;
    }

    public void setDkqyPercent(SourceObject dkqyPercent) {
        this.dkqyPercent = dkqyPercent;
    }

    public SourceObject getZsjdkPercent() {
        return zsjdkPercent;
    }

    public void setZsjdkPercent(SourceObject zsjdkPercent) {
        this.zsjdkPercent = zsjdkPercent;
    }

    public SourceObject getZxxkyqyPercent() {
        return zxxkyqyPercent;
    }

    public void setZxxkyqyPercent(SourceObject zxxkyqyPercent) {
        this.zxxkyqyPercent = zxxkyqyPercent;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }


    public static class SourceObject {

        /**
         * dataValue and dataName are both strings, so a numeric dataValue must be parsed before
         * arithmetic.
         */
        private String dataValue;
        private String dataName;
        /**
         * isClick is an int flag that reads 0 when unset, and readers decide what each value
         * means.
         */
        private int isClick;
        private String target;
        /**
         * param is a fastjson JSONObject, a mutable map of keys to values; the getter returns the
         * stored object itself, so edits made by a reader change this entry.
         */
        private JSONObject param;

        public String getDataName() {
            return dataName;
        }

        public void setDataName(String dataName) {
            this.dataName = dataName;
        }

        public String getDataValue() {
            return dataValue;
        }

        public void setDataValue(String dataValue) {
            this.dataValue = dataValue;
        }

        public int getIsClick() {
            return isClick;
        }

        public void setIsClick(int isClick) {
            this.isClick = isClick;
        }

        public String getTarget() {
            return target;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public JSONObject getParam() {
            return param;
        }

        public void setParam(JSONObject param) {
            this.param = param;
        }
    }
}
