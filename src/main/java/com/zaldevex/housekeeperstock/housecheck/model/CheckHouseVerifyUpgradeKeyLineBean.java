/*
 * Holds the result of the upgrade key-line check: whether upgrading is allowed, with an employee
 * code and an order number.
 */
package com.zaldevex.housekeeperstock.housecheck.model;

/**
 * <p>校验升级亮点</p>
 *
 */
public class CheckHouseVerifyUpgradeKeyLineBean {

    /**
     * canUpgrade : false
     * empCode :
     * orderNo :
     */

    private boolean canUpgrade;
    private String managerEmpCode;
    private String managerOrderNo;

    public boolean isCanUpgrade() {
        return canUpgrade;
    }

    public void setCanUpgrade(boolean canUpgrade) {
        this.canUpgrade = canUpgrade;
    }

    /**
     * Accessor names differ from field names: getEmpCode and setEmpCode use managerEmpCode, and
     * getOrderNo and setOrderNo use managerOrderNo.
     */
    public String getEmpCode() {
        return managerEmpCode;
    }

    public void setEmpCode(String empCode) {
        this.managerEmpCode = empCode;
    }

    public String getOrderNo() {
        return managerOrderNo;
    }

    public void setOrderNo(String orderNo) {
        this.managerOrderNo = orderNo;
    }
}
