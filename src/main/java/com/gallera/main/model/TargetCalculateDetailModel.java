/*
 * Holds a set of count values and rent figures, all Strings, plus a list of nested ResblocksBean
 * entries, each with a name and a number. Every accessor reads or overwrites its field directly.
 * No totals are summed from the nested list, and nothing checks that queryDimension holds one of
 * its documented values. Fields never set read back as null.
 */
package com.gallera.main.model;

import java.util.List;

public class TargetCalculateDetailModel {

    private String xsNum;//线索数量
    private String tzNum;//投诉数量
    private String pzNum;//配置数量
    private String kjNum;//看间数量
    private String yrzNum;//已入住数量
    private String ljrzNum;//累计入住数量
    private String queryDimension;//查询纬度是公寓还是小区，0:公寓 1:小区
    /**
     * rentSj and rentTarget are both Strings, and nothing here compares them.
     */
    private String rentSj;
    private String rentTarget;
    /**
     * The setter keeps the caller's list and the getter returns that same reference, so edits made
     * through either are seen by both; the field is null until set.
     */
    private List<ResblocksBean> resblocks;//公寓下的小区信息



    public String getXsNum() {
        return xsNum;
    }

    public void setXsNum(String xsNum) {
        this.xsNum = xsNum;
    }

    public String getTzNum() {
        return tzNum;
    }

    public void setTzNum(String tzNum) {
        this.tzNum = tzNum;
    }

    public String getPzNum() {
        return pzNum;
    }

    public void setPzNum(String pzNum) {
        this.pzNum = pzNum;
    }

    public String getKjNum() {
        return kjNum;
    }

    public void setKjNum(String kjNum) {
        this.kjNum = kjNum;
    }

    public String getYrzNum() {
        return yrzNum;
    }

    public void setYrzNum(String yrzNum) {
        this.yrzNum = yrzNum;
    }

    public String getLjrzNum() {
        return ljrzNum;
    }

    public void setLjrzNum(String ljrzNum) {
        this.ljrzNum = ljrzNum;
    }

    public String getQueryDimension() {
        return queryDimension;
    }

    public void setQueryDimension(String queryDimension) {
        this.queryDimension = queryDimension;
    }

    public String getRentSj() {
        return rentSj;
    }

    public void setRentSj(String rentSj) {
        this.rentSj = rentSj;
    }

    public String getRentTarget() {
        return rentTarget;
    }

    public void setRentTarget(String rentTarget) {
        this.rentTarget = rentTarget;
    }

    public List<ResblocksBean> getResblocks() {
        return resblocks;
    }

    public void setResblocks(List<ResblocksBean> resblocks) {
        this.resblocks = resblocks;
    }

    /**
     * Static nested class, so entries can be created without an outer instance.
     */
    public static class ResblocksBean {

        private String resblockName;//	小区名
        /**
         * Held as a String like the outer counts, so callers must parse it before any arithmetic.
         */
        private String resblockNum;

        public String getResblockName() {
            return resblockName;
        }

        public void setResblockName(String resblockName) {
            this.resblockName = resblockName;
        }

        public String getResblockNum() {
            return resblockNum;
        }

        public void setResblockNum(String resblockNum) {
            this.resblockNum = resblockNum;
        }
    }
}
