package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.io.Serializable;

/**
 * A scanned code's content ({"flag", "target", "param": {...}}) and, as the answer of the payment
 * transfer request, the payment code in data (passed on to the pay screen as "scanCodeBeanData").
 */
public class ScanCodeBean extends BaseJson {

    private String flag;
    private String target;
    private Param param;

    public ScanCodeBeanData data;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public Param getParam() {
        return param;
    }

    public void setParam(Param param) {
        this.param = param;
    }

    public static class Param {
        private String id;
        private String msgId;
        private String service;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMsgId() {
            return msgId;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public String getService() {
            return service;
        }

        public void setService(String service) {
            this.service = service;
        }
    }

    public static class ScanCodeBeanData implements Serializable {
        /** Amount in fen. */
        public String total_fee;
        public String codeurl;
        public String bizCode;
    }
}
