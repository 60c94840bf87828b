/*
 * Four public strings with no accessors: tipMessage, encodeStr, publicKey and sign.
 */
package com.gallera.housekeeperrent.bean;

public class RouterInfoBean {

    public String tipMessage;
    public String encodeStr;
    public String publicKey;
    public String sign;
}
