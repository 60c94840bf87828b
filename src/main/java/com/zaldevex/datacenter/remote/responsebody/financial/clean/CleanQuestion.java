/*
 * Holds a mutable list of PointItemsBean records, each a flat set of string and int properties
 * reached only through getters and setters. No method validates, converts or copies anything. Each
 * setter stores the value it receives, and the matching getter hands back that same value, so
 * callers share any list they pass in or read out. Unset reference fields stay null and unset int
 * fields stay 0.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.clean;

import java.util.List;

public class CleanQuestion {
    /**
     * Null until setPointItems is called. The getter returns this list object itself, so adding to
     * or clearing the result changes this instance.
     */
    private List<PointItemsBean> pointItems;

    public List<PointItemsBean> getPointItems() {
        return pointItems;
    }

    public void setPointItems(List<PointItemsBean> pointItems) {
        this.pointItems = pointItems;
    }

    /**
     * A static nested class, so it can be created on its own without a CleanQuestion instance.
     * None of its accessors check or transform values.
     */
    public static class PointItemsBean {

        private String fid;
        private String fremark;
        private String modifyuserid;
        private String servicenameid;
        /**
         * The int fields fpointzhanbi, fservicetype, fisuse and isDel read as 0 when never set,
         * which cannot be told apart from an explicit 0.
         */
        private int fpointzhanbi;
        private String cityCode;
        /**
         * freleasedate, flastupdatetime and fmodifydate are plain strings, and nothing here parses
         * or checks their contents.
         */
        private String freleasedate;
        private int fservicetype;
        private String flastupdatetime;
        /**
         * pointItemAns and pointItemAnsList are separate fields. Setting one leaves the other
         * unchanged, so the class does not keep them consistent.
         */
        private String pointItemAns;
        private String fpointitem;
        private String fstate;
        private String fmodifydate;
        private String releasemanid;
        private int fisuse;
        private int isDel;
        /**
         * Like the outer list, this list is stored and returned by reference, not copied.
         */
        private List<String> pointItemAnsList;

        public String getFid() {
            return fid;
        }

        public void setFid(String fid) {
            this.fid = fid;
        }

        public String getFremark() {
            return fremark;
        }

        public void setFremark(String fremark) {
            this.fremark = fremark;
        }

        public String getModifyuserid() {
            return modifyuserid;
        }

        public void setModifyuserid(String modifyuserid) {
            this.modifyuserid = modifyuserid;
        }

        public String getServicenameid() {
            return servicenameid;
        }

        public void setServicenameid(String servicenameid) {
            this.servicenameid = servicenameid;
        }

        public int getFpointzhanbi() {
            return fpointzhanbi;
        }

        public void setFpointzhanbi(int fpointzhanbi) {
            this.fpointzhanbi = fpointzhanbi;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getFreleasedate() {
            return freleasedate;
        }

        public void setFreleasedate(String freleasedate) {
            this.freleasedate = freleasedate;
        }

        public int getFservicetype() {
            return fservicetype;
        }

        public void setFservicetype(int fservicetype) {
            this.fservicetype = fservicetype;
        }

        public String getFlastupdatetime() {
            return flastupdatetime;
        }

        public void setFlastupdatetime(String flastupdatetime) {
            this.flastupdatetime = flastupdatetime;
        }

        public String getPointItemAns() {
            return pointItemAns;
        }

        public void setPointItemAns(String pointItemAns) {
            this.pointItemAns = pointItemAns;
        }

        public String getFpointitem() {
            return fpointitem;
        }

        public void setFpointitem(String fpointitem) {
            this.fpointitem = fpointitem;
        }

        public String getFstate() {
            return fstate;
        }

        public void setFstate(String fstate) {
            this.fstate = fstate;
        }

        public String getFmodifydate() {
            return fmodifydate;
        }

        public void setFmodifydate(String fmodifydate) {
            this.fmodifydate = fmodifydate;
        }

        public String getReleasemanid() {
            return releasemanid;
        }

        public void setReleasemanid(String releasemanid) {
            this.releasemanid = releasemanid;
        }

        public int getFisuse() {
            return fisuse;
        }

        public void setFisuse(int fisuse) {
            this.fisuse = fisuse;
        }

        public int getIsDel() {
            return isDel;
        }

        public void setIsDel(int isDel) {
            this.isDel = isDel;
        }

        public List<String> getPointItemAnsList() {
            return pointItemAnsList;
        }

        /**
         * Stores the caller's list as is, so later changes the caller makes to that list show
         * through getPointItemAnsList.
         */
        public void setPointItemAnsList(List<String> pointItemAnsList) {
            this.pointItemAnsList = pointItemAnsList;
        }
    }
}
