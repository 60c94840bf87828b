/*
 * Holds a scene's list of device operations, where each entry pairs a state string and a selection
 * flag with a nested operation record. None of the three levels implements Serializable, and each
 * nested class is static, so it can be created without an outer instance.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.zhome;

import java.util.List;

public class ZhomeSceneDeviceHandleItemBean {

    public String sceneId;
    public List<OperListBean> operList;

    public static class OperListBean {

        public String state;
        public boolean selected;
        public OperBean oper;

        public static class OperBean {

            public String prodOperCode;
            public String operCode;
            public String operName;
            public String paramCode;
            public String paramName;
            public String paramValue;
            public int isDel;
            public int isAction;
            public int isAppointment;
            public int isIndexFast;
            public int isIndexPress;
            public int id;
            public int homeOperType;
            public String lastModifer;
            public String creater;
            public String homeOperName;

            /**
             * Unlike createTime, which is a long, lastModifyTime is typed Object and can hold any
             * value; remarks and sortNum are untyped in the same way.
             */
            public Object remarks;
            public Object lastModifyTime;
            public long createTime;
            public String prodTypeId;
            public String prodTypeName;
            public String attrName;
            public String attrCode;
            public String paramUnitRule;
            public Object sortNum;
        }
    }
}
