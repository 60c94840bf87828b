/*
 * Carries a repair capacity lock request as eleven string fields with getters and setters: login
 * phone, sign date, worker type, the booked date and period, the earlier booking for a reschedule,
 * a supervisor employee id, lock type, item size and rent contract code. The field notes mark lock
 * type and contract code as required and list allowed values, but the class enforces none of this,
 * and every setter accepts any string or null.
 */
package com.zaldevex.datacenter.remote.requestbody.financial.repair;

public class RepairLockCapacityReqBody {

    /**
     * 金融同步-维修提供-锁源请求
     */
    /**
     * 登录手机号，定位锁客时使用（定位规则寻址）
     */
    private String loginPhone;

    /**
     * 签约日期
     */
    private String signDate;

    /**
     * 人员工种
     */
    private String empTypeId;

    /**
     * 订单锁定日期
     */
    private String orderTime;

    /**
     * 上午、下午、全天（belongTime09 上午 belongTime14 下午belongTimeAll 全天）
     */
    private String orderTimePeriod;

    /**
     * 老预约时间  原客户指定的 (申请时间饭)  (改约必填)
     */
    private String oldOrderTime;

    /**
     * 老预约时间段  原客户指定的 (申请时间饭)  (改约必填)
     */
    private String oldOrderTimePeriod;

    /**
     * 管家ID维修推送管家ID搜索绑定人员id
     */
    private String supEmpId;
    /**
     * 锁客类型：NORMAL（普通）、MOVE（搬家）、SPECIAL（专项保洁）（必填且有枚举）
     */
    private String lockType;
    /**
     * 搬家/专保选填（枚举） 如:20，40，60  （M<10  10<S<30  L>30）
     */
    private String itemSize;
    /**
     * 合同编码（必填）
     */
    private String rentContractCode;


    public String getLoginPhone() {
        return loginPhone;
    }

    public void setLoginPhone(String loginPhone) {
        this.loginPhone = loginPhone;
    }

    public String getSignDate() {
        return signDate;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public String getEmpTypeId() {
        return empTypeId;
    }

    public void setEmpTypeId(String empTypeId) {
        this.empTypeId = empTypeId;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    /**
     * The period should be one of the three codes listed on the field; any other string is stored
     * without complaint.
     */
    public String getOrderTimePeriod() {
        return orderTimePeriod;
    }

    public void setOrderTimePeriod(String orderTimePeriod) {
        this.orderTimePeriod = orderTimePeriod;
    }

    /**
     * The old time and old period belong together. The field notes say they are needed only when
     * rebooking, so for a first booking they can stay null.
     */
    public String getOldOrderTime() {
        return oldOrderTime;
    }

    public void setOldOrderTime(String oldOrderTime) {
        this.oldOrderTime = oldOrderTime;
    }

    public String getOldOrderTimePeriod() {
        return oldOrderTimePeriod;
    }

    public void setOldOrderTimePeriod(String oldOrderTimePeriod) {
        this.oldOrderTimePeriod = oldOrderTimePeriod;
    }

    public String getSupEmpId() {
        return supEmpId;
    }

    public void setSupEmpId(String supEmpId) {
        this.supEmpId = supEmpId;
    }

    /**
     * Item size is free text. The field note gives sample values and size bands, but nothing here
     * maps a number to a band.
     */
    public String getItemSize() {
        return itemSize;
    }

    public void setItemSize(String itemSize) {
        this.itemSize = itemSize;
    }

    /**
     * Lock type is a String, not an enum, so a value outside the three listed codes is passed on
     * unchecked.
     */
    public String getLockType() {
        return lockType;
    }

    public void setLockType(String lockType) {
        this.lockType = lockType;
    }

    /**
     * The field note marks the contract code as required, yet nothing here rejects null or empty.
     */
    public String getRentContractCode() {
        return rentContractCode;
    }

    public void setRentContractCode(String rentContractCode) {
        this.rentContractCode = rentContractCode;
    }
}
