/*
 * Holds the details of one stock removal record as string fields with plain getters and setters: a
 * remark, three code and name pairs for different managers, a responsible party, a day limit, and
 * an off-shelf code and name. No method checks or derives any value, and every field is null until
 * set.
 */
package com.zaldevex.housekeeperstock.houseinfo.model;

public class HouseRemoveStockDetailBean {

    private String remark;  /*备注*/
    /**
     * Each code and name pair is set through separate setters; nothing keeps a name matched to its
     * code, so changing one needs the other set too.
     */
    private String applyManagerCode;  /*提交人code*/
    private String applyManagerName;  /*提交人名字*/

    private String serviceManagerCode;  /*服务管家code*/
    private String serviceManagerName;  /*服务管家名称*/
    private String managerCode;  /*管家code*/
    private String managerName;  /*管家name*/

    private String responsibleParty;  /*责任方*/
    /**
     * Stored as a string, so a caller that needs a number such as 7 must parse it and handle null
     * or non-numeric text.
     */
    private String limitDays;  /*限制天数*/

    /**
     * The off-shelf name and code are held separately, in the same way as the manager pairs.
     */
    private String offShelfName;  /*下架名称*/
    private String offShelfCode;  /*下架code*/

    public String getOffShelfCode() {
        return offShelfCode;
    }

    public void setOffShelfCode(String offShelfCode) {
        this.offShelfCode = offShelfCode;
    }

    public String getOffShelfName() {
        return offShelfName;
    }

    public void setOffShelfName(String offShelfName) {
        this.offShelfName = offShelfName;
    }

    public String getResponsibleParty() {
        return responsibleParty;
    }

    public void setResponsibleParty(String responsibleParty) {
        this.responsibleParty = responsibleParty;
    }

    public String getLimitDays() {
        return limitDays;
    }

    public void setLimitDays(String limitDays) {
        this.limitDays = limitDays;
    }

    public String getManagerCode() {
        return managerCode;
    }

    public void setManagerCode(String managerCode) {
        this.managerCode = managerCode;
    }

    public String getManagerName() {
        return managerName;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public String getServiceManagerCode() {
        return serviceManagerCode;
    }

    public void setServiceManagerCode(String serviceManagerCode) {
        this.serviceManagerCode = serviceManagerCode;
    }

    public String getServiceManagerName() {
        return serviceManagerName;
    }

    public void setServiceManagerName(String serviceManagerName) {
        this.serviceManagerName = serviceManagerName;
    }

    public String getApplyManagerCode() {
        return applyManagerCode;
    }

    public void setApplyManagerCode(String applyManagerCode) {
        this.applyManagerCode = applyManagerCode;
    }

    public String getApplyManagerName() {
        return applyManagerName;
    }

    public void setApplyManagerName(String applyManagerName) {
        this.applyManagerName = applyManagerName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
