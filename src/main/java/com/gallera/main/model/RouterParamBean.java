/*
 * Carries a handful of routing values as a plain mutable bean. Each private field has one getter
 * and one setter that read or overwrite it directly, with no validation, defaults or conversion,
 * so a field that was never set reads back as null.
 */
package com.gallera.main.model;

public class RouterParamBean {

    private String haveBindEpsWeChat;
    private String epsWeChatNickName;
    private String haveImConversation;
    private String businessFid;
    private String projectFid;
    /**
     * Typed as Object rather than String, so callers of getStatusCode must check or cast the
     * runtime type themselves; any value, including a number or null, is stored exactly as given.
     */
    private Object statusCode;
    private String customerUid;


    public String getHaveBindEpsWeChat() {
        return haveBindEpsWeChat;
    }

    public void setHaveBindEpsWeChat(String haveBindEpsWeChat) {
        this.haveBindEpsWeChat = haveBindEpsWeChat;
    }

    public String getEpsWeChatNickName() {
        return epsWeChatNickName;
    }

    public void setEpsWeChatNickName(String epsWeChatNickName) {
        this.epsWeChatNickName = epsWeChatNickName;
    }

    public String getHaveImConversation() {
        return haveImConversation;
    }

    public void setHaveImConversation(String haveImConversation) {
        this.haveImConversation = haveImConversation;
    }

    public String getBusinessFid() {
        return businessFid;
    }

    public void setBusinessFid(String businessFid) {
        this.businessFid = businessFid;
    }

    public String getProjectFid() {
        return projectFid;
    }

    public void setProjectFid(String projectFid) {
        this.projectFid = projectFid;
    }

    public Object getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Object statusCode) {
        this.statusCode = statusCode;
    }

    public String getCustomerUid() {
        return customerUid;
    }

    public void setCustomerUid(String customerUid) {
        this.customerUid = customerUid;
    }
}
