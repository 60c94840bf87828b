/*
 * Describes one step in a business opportunity's life cycle: an int code, name, creation time,
 * done flag, and operation, result, remark and operator texts. It is a plain holder whose toString
 * reports only part of the state.
 */
package com.gallera.housekeeperhire.model;

public class NewBusoopLifeCycleModel{

    private int lifeCycleCode;
    private String createTime;
    private String lifeCycleName;
    /**
     * The done state is an int code rather than a boolean, so callers compare it with the numeric
     * values the data source uses.
     */
    private int isDone;//是否完成
    private String operatingDesc; //操作描述
    private String resultDesc; //结果反馈
    private String remark; //备注
    private String operatingName;

    public int getLifeCycleCode() {
        return lifeCycleCode;
    }

    public void setLifeCycleCode(int lifeCycleCode) {
        this.lifeCycleCode = lifeCycleCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getLifeCycleName() {
        return lifeCycleName;
    }

    public void setLifeCycleName(String lifeCycleName) {
        this.lifeCycleName = lifeCycleName;
    }

    public int getIsDone() {
        return isDone;
    }

    public void setIsDone(int isDone) {
        this.isDone = isDone;
    }

    public String getOperatingDesc() {
        return operatingDesc;
    }

    public void setOperatingDesc(String operatingDesc) {
        this.operatingDesc = operatingDesc;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOperatingName() {
        return operatingName;
    }

    public void setOperatingName(String operatingName) {
        this.operatingName = operatingName;
    }

    @Override
    public String toString() {
        // The text includes only the code, creation time, name and done flag. The operation
        // description, result, remark and operator name do not appear in it.
        return "NewBusoopLifeCycleModel{" +
                "lifeCycleCode=" + lifeCycleCode +
                ", createTime='" + createTime + '\'' +
                ", lifeCycleName='" + lifeCycleName + '\'' +
                ", isDone=" + isDone +
                '}';
    }
}
