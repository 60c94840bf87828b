/*
 * Holds the reply to creating a customer: the new customer's id, an int flag saying whether to
 * show error hints, and a nested holder with one message field for each kind of check. Every
 * member is a plain getter or setter with no validation, so callers decide which fields to fill
 * and how to read them.
 */
package com.gallera.housekeeperstore.bean.customer;

/**
 * 新增客户结果bean
 *
 */
public class CustomerCreateResultBean {

    private String customerId;
    //是否展示错误提示(0-否，1-是)
    private int isShowErrInfo;
    /**
     * Independent of isShowErrInfo in this class: nothing here clears this object when the flag is
     * 0 or creates it when the flag is 1.
     */
    private ErrHintInfo errHintInfo;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public int getIsShowErrInfo() {
        return isShowErrInfo;
    }

    public void setIsShowErrInfo(int isShowErrInfo) {
        this.isShowErrInfo = isShowErrInfo;
    }

    public ErrHintInfo getErrHintInfo() {
        return errHintInfo;
    }

    public void setErrHintInfo(ErrHintInfo errHintInfo) {
        this.errHintInfo = errHintInfo;
    }

    /**
     * Static nested, so it can be built on its own and attached with setErrHintInfo. Each message
     * stays null unless its setter is called, and a reader can tell which checks produced text by
     * testing each getter for null.
     */
    public static class ErrHintInfo {
        //客户已存在信息
        private String existErrInfo;
        //违规委托消息
        private String entrustErrInfo;
        //违规电话后缀消息
        private String rentClewErrInfo;
        //违规电话短信提示
        private String smsErrInfo;
        //友由客领消息
        private String upinErrInfo;
        //校验业务员在装修结束时间内是否存在3个或3个以上不在线的意向客户
        private String decoErrInfo;

        public String getExistErrInfo() {
            return existErrInfo;
        }

        public void setExistErrInfo(String existErrInfo) {
            this.existErrInfo = existErrInfo;
        }

        public String getEntrustErrInfo() {
            return entrustErrInfo;
        }

        public void setEntrustErrInfo(String entrustErrInfo) {
            this.entrustErrInfo = entrustErrInfo;
        }

        public String getRentClewErrInfo() {
            return rentClewErrInfo;
        }

        public void setRentClewErrInfo(String rentClewErrInfo) {
            this.rentClewErrInfo = rentClewErrInfo;
        }

        public String getSmsErrInfo() {
            return smsErrInfo;
        }

        public void setSmsErrInfo(String smsErrInfo) {
            this.smsErrInfo = smsErrInfo;
        }

        public String getUpinErrInfo() {
            return upinErrInfo;
        }

        public void setUpinErrInfo(String upinErrInfo) {
            this.upinErrInfo = upinErrInfo;
        }

        public String getDecoErrInfo() {
            return decoErrInfo;
        }

        public void setDecoErrInfo(String decoErrInfo) {
            this.decoErrInfo = decoErrInfo;
        }
    }
}
