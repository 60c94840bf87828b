/*
 * Four public strings with no constructor logic; each is null until assigned.
 */
package com.gallera.commonlib.bean;

/**
 * 路由器信息
 */

public class RouterInfoBean {

    public String encodeStr;
    public String publicKey;
    public String sign;
    public String tipMessage;

}
