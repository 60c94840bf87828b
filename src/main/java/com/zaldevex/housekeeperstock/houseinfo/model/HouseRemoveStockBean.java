package com.zaldevex.housekeeperstock.houseinfo.model;

import java.util.List;

/**
 * Why a house was taken off the shelf: a tip and one row per reason with its day counts.
 */
public class HouseRemoveStockBean {
    private String tips;
    private List<ReasonsBean> reasons;

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public List<ReasonsBean> getReasons() {
        return reasons;
    }

    public void setReasons(List<ReasonsBean> reasons) {
        this.reasons = reasons;
    }

    /**
     * A reason with the days off the shelf, the days allowed and the days over the limit, as
     * display text.
     */
    public static class ReasonsBean {
        private String code;
        private String name;
        private String offShelfDays;
        private String limitDays;
        private String overDays;

        /**
         * The off-shelf code the reason's detail is asked for with.
         */
        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOffShelfDays() {
            return offShelfDays;
        }

        public void setOffShelfDays(String offShelfDays) {
            this.offShelfDays = offShelfDays;
        }

        public String getLimitDays() {
            return limitDays;
        }

        public void setLimitDays(String limitDays) {
            this.limitDays = limitDays;
        }

        public String getOverDays() {
            return overDays;
        }

        public void setOverDays(String overDays) {
            this.overDays = overDays;
        }
    }
}
