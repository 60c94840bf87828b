/*
 * Holds the query filters for listing one keeper's measurement records. These are the keeper id,
 * start and end dates for the housekeeper's and the configurator's measurements, and a
 * verification result of "1" or "0". Every field is a string that defaults to null, so any filter
 * left unset stays null in the request.
 */
package com.gallera.housekeeperhire.model.measuredata;

public class ListKeeperRequest {
    /**
     * The only field here that ListManageRequest does not share; that class selects records by
     * code, code type and operating role instead.
     */
    private String keeperId;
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

    public String getKeeperId() {
        return keeperId;
    }

    public void setKeeperId(String keeperId) {
        this.keeperId = keeperId;
    }
}
