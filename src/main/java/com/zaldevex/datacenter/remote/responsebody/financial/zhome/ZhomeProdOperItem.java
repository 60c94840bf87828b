/*
 * Envelope for a product-operation response: code, message, status and request id around a data
 * part that lists a device's operations. Each operation entry carries names, codes, parameter and
 * attribute details, and int flags for appointment, press, fast and action use.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.zhome;

import java.util.List;

public class ZhomeProdOperItem {

    public String code;
    public String message;
    public DataBean data;
    public String status;
    public String requestId;

    public static class param {

        public String k;
        public String v;
    }

    public static class DataBean {
        public String devUuid;
        public String prodTypeId;
        public List<ProdOperListBean> prodOperList;

        public static class ProdOperListBean {
            public String prodOperCode;
            public String operName;
            public String homeOperName;
            public String operCode;
            public int isDel;
            public String attrCode;
            public String paramName;
            public int homeOperType;
            public String paramValue;
            public String prodTypeId;
            public int id;
            public String paramUnitRule;
            public int isAppointment;
            public String attrName;
            public String paramCode;
            public String prodTypeName;
            public int isIndexPress;
            public int isIndexFast;
            public int isAction;
        }
    }
}
