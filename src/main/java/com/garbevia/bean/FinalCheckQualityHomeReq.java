/*
 * Builds a request whose body is appKey at the top level and a param whose data holds only
 * jcOrderId. It has the same shape as FinalCheckQualityHomeCommitReq without hasCustom, and its
 * long parameter has the type returned by OrderInfoBean.getJcOrderId, so that value passes in
 * directly.
 */
package com.garbevia.bean;

import com.zaldevex.android.manager.net.req.FinalCheckQualityBaseReq;
import com.jaltero.baselibrary.prefs.UserPreferences;

public class FinalCheckQualityHomeReq {

    /**
     * param : "{\"jcOrderId\":\"订单id\"}"
     */

    private String appKey;
    private ParamsBean param;

    /**
     * A jcOrderId of 0 is not rejected; it is stored like any other id.
     */
    public FinalCheckQualityHomeReq(long jcOrderId) {
        setAppKey(UserPreferences.secretSuffix);
        ParamsBean paramsBean = new ParamsBean();
        ParamsBean.DataBean dataBean = new ParamsBean.DataBean();
        // The long is autoboxed, so jcOrderId is never null in a request built here. appKey is
        // copied from UserPreferences.secretSuffix at construction.
        dataBean.setJcOrderId(jcOrderId);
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
     * Declares only data; everything else it holds is inherited from FinalCheckQualityBaseReq.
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

            private Long jcOrderId;

            public Long getJcOrderId() {
                return jcOrderId;
            }

            public void setJcOrderId(Long jcOrderId) {
                this.jcOrderId = jcOrderId;
            }
        }
    }
}
