/*
 * The hasCustom field here shares its name and String type with
 * FinalCheckQualityHomeBean.hasCustom, whose sample value is "Y". Nothing in this request checks
 * the value, so whatever string the caller passes, including null, is stored as given.
 */
package com.garbevia.bean;

import com.zaldevex.android.manager.net.req.FinalCheckQualityBaseReq;
import com.jaltero.baselibrary.prefs.UserPreferences;

/**
 * Request that submits the home page of an order together with its hasCustom answer. The
 * constructor fills appKey from UserPreferences.secretSuffix and wraps jcOrderId and hasCustom in
 * param.data.
 */
public class FinalCheckQualityHomeCommitReq {

    /**
     * param : "{\"jcOrderId\":\"订单id\",\"hasCustom\":\"是否有定制化要求\"}"
     */

    private String appKey;
    private ParamsBean param;

    /**
     * jcOrderId arrives as a primitive long and is boxed into the Long field. hasCustom is not
     * checked, so null or any text other than Y or N passes straight through.
     */
    public FinalCheckQualityHomeCommitReq(long jcOrderId, String hasCustom) {
        setAppKey(UserPreferences.secretSuffix);
        ParamsBean paramsBean = new ParamsBean();
        ParamsBean.DataBean dataBean = new ParamsBean.DataBean();
        dataBean.setJcOrderId(jcOrderId);
        dataBean.setHasCustom(hasCustom);
        paramsBean.setData(dataBean);
        setParam(paramsBean);
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public ParamsBean getParam() {
        return param;
    }

    public void setParam(ParamsBean param) {
        this.param = param;
    }

    /**
     * Declares only data; any other fields come from FinalCheckQualityBaseReq.
     */
    public static class ParamsBean extends FinalCheckQualityBaseReq {

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }


        public static class DataBean {

            /**
             * A boxed Long, null only when a DataBean is filled without this class's constructor.
             */
            private Long jcOrderId;
            private String hasCustom;

            public Long getJcOrderId() {
                return jcOrderId;
            }

            public void setJcOrderId(Long jcOrderId) {
                this.jcOrderId = jcOrderId;
            }

            public String getHasCustom() {
                return hasCustom;
            }

            public void setHasCustom(String hasCustom) {
                this.hasCustom = hasCustom;
            }
        }
    }
}
