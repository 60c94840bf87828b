/*
 * Builds a request body with appKey at the top level and a param whose data carries fileId and
 * resultId. The constructor fills every field, so a new instance is complete without further
 * setter calls.
 */
package com.garbevia.bean;

import com.zaldevex.android.manager.net.req.FinalCheckQualityBaseReq;
import com.jaltero.baselibrary.prefs.UserPreferences;

public class FinalCheckQualityDeleteMonitorCertificateReq {

    /**
     * param : "{\"fileId\":\"文件id\",\"resultId\":\"供应商监理结论id\"}"
     */

    private String appKey;
    private ParamsBean param;

    /**
     * Both ids arrive as primitive longs and are boxed into DataBean's Long fields, so a request
     * built here never holds null ids.
     */
    public FinalCheckQualityDeleteMonitorCertificateReq(long fileId, long resultId) {
        // UserPreferences.secretSuffix is read once, at construction. A later change to it does not
        // reach a request already built.
        setAppKey(UserPreferences.secretSuffix);
        ParamsBean paramsBean = new ParamsBean();
        ParamsBean.DataBean dataBean = new ParamsBean.DataBean();
        dataBean.setFileId(fileId);
        dataBean.setResultId(resultId);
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
     * Declares only data, nested under param; any other fields come from FinalCheckQualityBaseReq.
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
             * Boxed Longs, so a DataBean filled without going through the outer constructor leaves
             * them null.
             */
            private Long fileId;
            private Long resultId;

            public Long getFileId() {
                return fileId;
            }

            public void setFileId(Long fileId) {
                this.fileId = fileId;
            }

            public Long getResultId() {
                return resultId;
            }

            public void setResultId(Long resultId) {
                this.resultId = resultId;
            }
        }
    }
}
