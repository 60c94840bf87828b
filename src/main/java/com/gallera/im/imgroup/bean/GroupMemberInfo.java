package com.gallera.im.imgroup.bean;

/**
 * The session info of a group or single chat as the IM hands it over (onUpdateSession): its
 * name, its status ("MANUAL_DELETED" once dissolved) and the phone of the other side.
 */
public class GroupMemberInfo {
    private String name;
    private String status;
    private String phone;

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
}
