package com.gallera.main.model;

/**
 * 待办详情: 处理人编码与管家、经理电话(催单时拨打)
 */
public class TDMTaskDetailModel {
    private String handlerCode;
    private String keeperPhone;
    private String managerPhone;

    public String getHandlerCode() {
        return handlerCode;
    }

    public void setHandlerCode(String handlerCode) {
        this.handlerCode = handlerCode;
    }

    public String getKeeperPhone() {
        return keeperPhone;
    }

    public void setKeeperPhone(String keeperPhone) {
        this.keeperPhone = keeperPhone;
    }

    public String getManagerPhone() {
        return managerPhone;
    }

    public void setManagerPhone(String managerPhone) {
        this.managerPhone = managerPhone;
    }
}
