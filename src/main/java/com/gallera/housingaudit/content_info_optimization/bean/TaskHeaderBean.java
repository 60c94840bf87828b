/*
 * Holds the header of a task as plain fields, each with a getter and a setter, and nothing else.
 * It repeats the scalar fields of ContentInfoDetailBean, with taskId also an int, and adds
 * taskName and statusName, but it has no log list. No method copies values between the two
 * classes, so code that fills one from the other must copy each field itself.
 */
package com.gallera.housingaudit.content_info_optimization.bean;

public class TaskHeaderBean {
    /**
     * orderCode 订单code
     * taskNo 工单编号
     * hireContractCode 签约合同编号
     * taskType 原始工单类型
     * taskStatus 原始工单状态
     * propertyAddress 房源地址
     *
     */

    private int showAudit;
    /**
     * An int id, matching ContentInfoDetailBean but not the String taskId of
     * ContentInfoOptimizationBean.TasksDTO. Unset, it reads 0.
     */
    private int taskId;
    private String initiatorName;
    private String zaldevexVersion;
    private String initiatorPhone;
    private String taskDetailName;
    /**
     * taskName and statusName exist here and in ContentInfoOptimizationBean.TasksDTO, but not in
     * ContentInfoDetailBean.
     */
    private String taskName;
    private String taskNo;
    private String taskType;
    private String taskStatus;
    private String hotspot;
    private String houseSourceCode;
    private String orderCode;
    private String hireContractCode;
    private String propertyAddress;
    /**
     * Like showAudit, this int is stored without a range check and reads 0 when unset.
     */
    private int showHotspot;
    /**
     * statusName is independent of taskStatus: setting one never changes the other, so both must
     * be set if both are read.
     */
    private String statusName;

    public String getStatusName() {
        return statusName;
    }

    /**
     * Every setter in this class only assigns its field, so null or empty strings are accepted and
     * kept as given.
     */
    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getTaskNo() {
        return taskNo;
    }

    public void setTaskNo(String taskNo) {
        this.taskNo = taskNo;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public String getHotspot() {
        return hotspot;
    }

    public void setHotspot(String hotspot) {
        this.hotspot = hotspot;
    }

    public String getHouseSourceCode() {
        return houseSourceCode;
    }

    public void setHouseSourceCode(String houseSourceCode) {
        this.houseSourceCode = houseSourceCode;
    }

    public String getInitiatorName() {
        return initiatorName;
    }

    public void setInitiatorName(String initiatorName) {
        this.initiatorName = initiatorName;
    }

    public String getZaldevexVersion() {
        return zaldevexVersion;
    }

    public void setZaldevexVersion(String zaldevexVersion) {
        this.zaldevexVersion = zaldevexVersion;
    }

    public String getInitiatorPhone() {
        return initiatorPhone;
    }

    public void setInitiatorPhone(String initiatorPhone) {
        this.initiatorPhone = initiatorPhone;
    }

    public int getShowAudit() {
        return showAudit;
    }

    public void setShowAudit(int showAudit) {
        this.showAudit = showAudit;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public String getHireContractCode() {
        return hireContractCode;
    }

    public void setHireContractCode(String hireContractCode) {
        this.hireContractCode = hireContractCode;
    }

    public String getPropertyAddress() {
        return propertyAddress;
    }

    public void setPropertyAddress(String propertyAddress) {
        this.propertyAddress = propertyAddress;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public int getShowHotspot() {
        return showHotspot;
    }

    public void setShowHotspot(int showHotspot) {
        this.showHotspot = showHotspot;
    }

    public String getTaskDetailName() {
        return taskDetailName;
    }

    /**
     * Like the other accessor pairs, this one has no side effects, so the setters may be called in
     * any order.
     */
    public void setTaskDetailName(String taskDetailName) {
        this.taskDetailName = taskDetailName;
    }
}
