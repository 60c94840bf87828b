package com.gallera.housekeeperbuilding.model;

/**
 * 校验分类是否填写完成: isSuccess 为 1 表示完成, 否则 message 说明缺少的内容
 */
public class CheckCompletePaopanTabBean {
    private int isSuccess;
    private String message;

    public int getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(int isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
