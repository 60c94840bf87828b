package com.gallera.im.model;

/**
 * DESC: 用户是否已是客源（imbusiness/rentorder/user/isExists），exists 为 1 表示存在
 */
public class UserIsExistsModel {

    private int exists;

    public int getExists() {
        return exists;
    }

    public void setExists(int exists) {
        this.exists = exists;
    }
}
