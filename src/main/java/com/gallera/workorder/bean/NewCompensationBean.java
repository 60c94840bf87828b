/*
 * Holds the data for creating a compensation case: house number, code and address, the chosen
 * category codes, a parent report number, policy dates, an injury flag, and the option lists the
 * form picks from. It implements Serializable, as do its three nested list types, so the whole
 * object can travel as one serialized value. If a nested type dropped Serializable, serializing a
 * populated list would fail with NotSerializableException.
 */
package com.gallera.workorder.bean;

import java.io.Serializable;
import java.util.List;

/**
 *
 * @desc:新建补偿详情实体类
 */

public class NewCompensationBean implements Serializable {


    /**
     * The output is labelled DataBean and prints ten fields, leaving out cancelTime, inceptionDate
     * and caseSize.
     */
    @Override
    public String toString() {
        return "DataBean{" +
            "houseNo='" + houseNo + '\'' +
            ", houseSourceCode='" + houseSourceCode + '\'' +
            ", houseAddress='" + houseAddress + '\'' +
            ", oneTypeList=" + oneTypeList +
            ", threeTypeList=" + threeTypeList +
            ", caseList=" + caseList +
            ", parentReportNo='" + parentReportNo + '\'' +
            ", oneCode='" + oneCode + '\'' +
            ", twoCode='" + twoCode + '\'' +
            ", isInjured='" + isInjured + '\'' +
            '}';
    }

    public String cancelTime;
    public String inceptionDate;

    public String parentReportNo;

    public String oneCode;


    public String houseNo;

    public String twoCode;

    public String houseSourceCode;
    public String houseAddress;

    public List<OneTypeListBean> oneTypeList;

    public List<ThreeTypeListBean> threeTypeList;

    public List<CaseListBean> caseList;
    /** How many earlier cases caseList holds; 0 means none. */
    public int caseSize;
    /**
     * isInjured is a String here, while ReportDetailBean holds it as an int, so copying between
     * the two needs a conversion.
     */
    public String isInjured;

    /**
     * OneTypeListBean and ThreeTypeListBean hold the same three fields, code, name and msg, yet
     * remain separate types that cannot be assigned to each other.
     */
    public static class OneTypeListBean implements Serializable {
        public String msg;
        public String name;
        public String code;
    }


    public static class ThreeTypeListBean implements Serializable {
        public String msg;
        public String name;
        public String code;
    }

    /**
     * Each entry pairs a report number with a case name.
     */
    public static class CaseListBean implements Serializable {
        public String zrReportNo;

        public String caseName;
    }

}
