/*
 * Holds three dictionary lists of value and remark pairs: credential types, node statuses and date
 * types.
 */
package com.gallera.workorder.bean;

import java.util.List;

public class ReportDictBean {

    public List<ParamType> credentialsType;

    public List<ParamType> nodeStatus;

    public List<ParamType> dateType;

    public class ParamType {
        public String value;
        public String remark;
    }

}
