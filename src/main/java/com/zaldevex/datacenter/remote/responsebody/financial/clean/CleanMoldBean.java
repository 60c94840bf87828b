/*
 * Mutable holder for three lists of service entries, all using the same DefaultsBean element type,
 * so which group an entry belongs to is known only from the list that holds it. The nested class
 * carries one entry's display and link data and an on/off switch, with plain getters and setters
 * throughout.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.clean;

import java.util.List;

/**
 * 清洁模块订单实体
 */

public class CleanMoldBean {

    /**
     * All three lists are null until their setters run, and the getters hand back the stored
     * reference rather than a copy.
     */
    private List<DefaultsBean> defaults;
    private List<DefaultsBean> qualities;
    private List<DefaultsBean> professionals;

    public List<DefaultsBean> getDefaults() {
        return defaults;
    }

    public void setDefaults(List<DefaultsBean> defaults) {
        this.defaults = defaults;
    }

    public List<DefaultsBean> getProfessionals() {
        return professionals;
    }

    public void setProfessionals(List<DefaultsBean> professionals) {
        this.professionals = professionals;
    }

    public List<DefaultsBean> getQualities() {
        return qualities;
    }

    public void setQualities(List<DefaultsBean> qualities) {
        this.qualities = qualities;
    }

    /**
     * Static nested, so entries can be built without an enclosing CleanMoldBean instance.
     */
    public static class DefaultsBean {
        /**
         * app and zhengZu are ints that read as 0 when unset.
         */
        private int app;
        private String picUrl;
        private String serviceInfoId;
        private String serviceInfoName;
        private String slogan;
        private int zhengZu;
        /**
         * Only 1 and 0 carry the meaning noted beside the field; the int accepts any value and
         * defaults to 0, the off state.
         */
        private int open;//1-开启，0-不开启
        private String targetUrl;

        public String getTargetUrl() {
            return targetUrl;
        }

        public void setTargetUrl(String targetUrl) {
            this.targetUrl = targetUrl;
        }

        public int getApp() {
            return app;
        }

        public void setApp(int app) {
            this.app = app;
        }

        public String getServiceInfoId() {
            return serviceInfoId;
        }

        public void setServiceInfoId(String serviceInfoId) {
            this.serviceInfoId = serviceInfoId;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public int getZhengZu() {
            return zhengZu;
        }

        public void setZhengZu(int zhengZu) {
            this.zhengZu = zhengZu;
        }

        public String getServiceInfoName() {
            return serviceInfoName;
        }

        public void setServiceInfoName(String serviceInfoName) {
            this.serviceInfoName = serviceInfoName;
        }

        public String getSlogan() {
            return slogan;
        }

        public void setSlogan(String slogan) {
            this.slogan = slogan;
        }

        public int getOpen() {
            return open;
        }

        public void setOpen(int open) {
            this.open = open;
        }
    }
}
