/*
 * Holds the query for a management-side list. It has a code, its type and the operating role, and
 * the same four date bounds and verification filter as ListKeeperRequest. It also has a sort field
 * and a sort direction, each given as an int code from the constants below.
 */
package com.gallera.housekeeperhire.model.measuredata;

public class ListManageRequest {
    //排序规则
    public static final int SORT_DOWN=0;
    /**
     * Values for sortRule. An int field defaults to 0, which is SORT_DOWN, so a request whose rule
     * is never set asks for descending order.
     */
    public static final int SORT_UP=1;
    //排序字段
    public static final int FIELD_RIGHTRATE=1;
    /**
     * Values for sortField run from 1 to 5. No constant is 0, so a request whose field is never
     * set carries 0, which matches none of them.
     */
    public static final int FIELD_ALLNUM=2;
    public static final int FIELD_RIGHTNUM=3;
    public static final int FIELD_AVE=4;
    public static final int FIELD_MIN=5;

    private String code;
    private String codeType;
    private String operateRole;
    //管家测量开始时间
    private String housekeeperStartDate;
    //管家测量结束时间
    private String housekeeperEndDate;
    //配置师测量开始时间
    private String configuratorStartDate;
    //配置师测量结束时间
    private String configuratorEndDate;
    //测量核验结果(1-合格,0-不合格)
    private String verifyResult;
    //排序字段(1:正确率，2:测量总数，3:正确数量，4:平均评分，5:最低评分)
    private int sortField;
    //排序规则(0:降序，1:升序)
    private int sortRule;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCodeType() {
        return codeType;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public String getOperateRole() {
        return operateRole;
    }

    public void setOperateRole(String operateRole) {
        this.operateRole = operateRole;
    }

    public String getHousekeeperStartDate() {
        return housekeeperStartDate;
    }

    public void setHousekeeperStartDate(String housekeeperStartDate) {
        this.housekeeperStartDate = housekeeperStartDate;
    }

    public String getHousekeeperEndDate() {
        return housekeeperEndDate;
    }

    public void setHousekeeperEndDate(String housekeeperEndDate) {
        this.housekeeperEndDate = housekeeperEndDate;
    }

    public String getConfiguratorStartDate() {
        return configuratorStartDate;
    }

    public void setConfiguratorStartDate(String configuratorStartDate) {
        this.configuratorStartDate = configuratorStartDate;
    }

    public String getConfiguratorEndDate() {
        return configuratorEndDate;
    }

    public void setConfiguratorEndDate(String configuratorEndDate) {
        this.configuratorEndDate = configuratorEndDate;
    }

    public String getVerifyResult() {
        return verifyResult;
    }

    public void setVerifyResult(String verifyResult) {
        this.verifyResult = verifyResult;
    }

    public int getSortField() {
        return sortField;
    }

    /**
     * The codes used here differ from MeasureSortEntity's. Correct rate is 1 here but 0 there, and
     * descending is 0 here while the down arrow is 2 there. Values must be mapped between the two
     * classes rather than copied.
     */
    public void setSortField(int sortField) {
        this.sortField = sortField;
    }

    public int getSortRule() {
        return sortRule;
    }

    public void setSortRule(int sortRule) {
        this.sortRule = sortRule;
    }
}
