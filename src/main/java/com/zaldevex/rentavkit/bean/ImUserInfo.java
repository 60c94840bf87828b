/*
 * Plain data holder for a call recipient's real name, display name, phone, user ID and avatar URL,
 * with only getters and setters.
 */
package com.zaldevex.rentavkit.bean;

/**
 * 通话接收人基础信息
 */
public class ImUserInfo {

    private String realName;
    private String phone;
    private String userId;
    private String headUrl;
    private String name;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Prints every field, including the phone number, in the form ImUserInfo{field='value'}. Null
     * fields print as null.
     */
    @Override
    public String toString() {
        return "ImUserInfo{" +
                "realName='" + realName + '\'' +
                ", phone='" + phone + '\'' +
                ", userId='" + userId + '\'' +
                ", headUrl='" + headUrl + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
