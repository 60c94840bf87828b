package com.gallera.housekeeperrent.bean;

import java.util.List;

/**
 * Options of order/activity/everyoneRecommend/init: the cities and the price ranges the form offers
 * (value is the code sent back, remark the text shown).
 */
public class AllCustomerInitData {
    private List<ParamBean> cityParam;
    private List<ParamBean> psychoPriceParam;

    public List<ParamBean> getCityParam() {
        return cityParam;
    }

    public void setCityParam(List<ParamBean> cityParam) {
        this.cityParam = cityParam;
    }

    public List<ParamBean> getPsychoPriceParam() {
        return psychoPriceParam;
    }

    public void setPsychoPriceParam(List<ParamBean> psychoPriceParam) {
        this.psychoPriceParam = psychoPriceParam;
    }

    public static class ParamBean {
        private String value;
        private String remark;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
