/*
 * Holds the default user and administrator password strings for iKey as shared constants.
 */
package com.zaldevex.zrental.model;

public class Constants {

    /**
     * iKey默认密码
     */
    public static final String IKEY_USER_PWD = "<IKEY_USER_PWD>";

    /**
     * iKey 管理员默认密码
     */
    public static final String IKEY_ADMIN_PWD = "<IKEY_ADMIN_PWD>";


}
