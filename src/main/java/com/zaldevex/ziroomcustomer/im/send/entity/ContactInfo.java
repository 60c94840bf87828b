/*
 * Holds one contact's id, avatar address, name, status, phone and sex, plus a count. All of these
 * are plain strings except the count, and every setter stores its value without any check.
 */
package com.zaldevex.ziroomcustomer.im.send.entity;

import com.zaldevex.ziroomcustomer.im.message.BaseBean2;

/**
 * <p>联系人信息</p>
 */
public class ContactInfo extends BaseBean2 {

    private String userId;
    private String headUrl;
    private String name;
    private String status;
    private String phone;
    private String sex;
    /**
     * A primitive int, so it reads 0 when it was never set and cannot be told apart from a real
     * count of zero.
     */
    private int count;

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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
