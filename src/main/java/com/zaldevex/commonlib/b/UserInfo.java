package com.zaldevex.commonlib.b;

/**
 * The logged-in user as the common library keeps it (AppConfigHelper.setUserInfo): id, name,
 * email and phone.
 */
public class UserInfo {
    private String uid;
    private String username;
    private String email;
    private String phone;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
