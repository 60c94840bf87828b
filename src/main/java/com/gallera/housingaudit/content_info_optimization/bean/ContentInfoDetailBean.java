/*
 * Holds the detail of one task as plain mutable fields, each with a getter and a setter.
 * LogListDTO is nested here for the entries of the log list. Nothing is computed or checked: each
 * setter stores exactly what it is given, and each getter hands it back. A detail object therefore
 * carries the task's codes and statuses, the initiator's name and phone, and a list of log
 * entries. Each log entry holds String fields and a picList of strings.
 */
package com.gallera.housingaudit.content_info_optimization.bean;

import java.util.List;

public class ContentInfoDetailBean {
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
     * taskId is an int here, while ContentInfoOptimizationBean.TasksDTO keeps taskId as a String,
     * so copying between the two needs a conversion. An unset value reads as 0.
     */
    private int taskId;
    private String initiatorName;
    private String zaldevexVersion;
    private String initiatorPhone;
    private String taskDetailName;
    private String taskNo;
    private String taskType;
    private String taskStatus;
    private String hotspot;
    private String houseSourceCode;
    private String orderCode;
    private String hireContractCode;
    private String propertyAddress;
    /**
     * Held by reference: setLogList stores the caller's list and getLogList returns that same
     * object, so edits made through either side change this bean. Unset, it is null, not empty.
     */
    private List<LogListDTO> logList;
    /**
     * Kept as an int like showAudit, so any value is stored without a range check, and an unset
     * bean reads 0.
     */
    private int showHotspot;

    public String getTaskDetailName() {
        return taskDetailName;
    }

    public void setTaskDetailName(String taskDetailName) {
        this.taskDetailName = taskDetailName;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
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

    public int getShowHotspot() {
        return showHotspot;
    }

    public void setShowHotspot(int showHotspot) {
        this.showHotspot = showHotspot;
    }

    public List<LogListDTO> getLogList() {
        return logList;
    }

    public void setLogList(List<LogListDTO> logList) {
        this.logList = logList;
    }

    /**
     * Static nested, so a log entry can be built without an outer ContentInfoDetailBean instance.
     * operateTime is kept as a String, so no date parsing or ordering happens in this class.
     */
    public static class LogListDTO {
        private String operateDesc;
        private String operateTime;
        private String operateType;
        /**
         * Like logList, this list is stored and returned by reference and stays null until
         * setPicList is called.
         */
        private List<String> picList;

        public List<String> getPicList() {
            return picList;
        }

        public void setPicList(List<String> picList) {
            this.picList = picList;
        }

        public String getOperateDesc() {
            return operateDesc;
        }

        public void setOperateDesc(String operateDesc) {
            this.operateDesc = operateDesc;
        }

        public String getOperateTime() {
            return operateTime;
        }

        public void setOperateTime(String operateTime) {
            this.operateTime = operateTime;
        }

        public String getOperateType() {
            return operateType;
        }

        public void setOperateType(String operateType) {
            this.operateType = operateType;
        }
    }
}
