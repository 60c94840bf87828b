/*
 * Its only constructor requires the flag, yet the public field can still be overwritten later.
 */
package com.gallera.commonlib.bean;

/**
 * 微信分享的bean
 */

public class WxShareEntity {


    public  boolean isShareSuccess ;

    public WxShareEntity(boolean isShareSuccess) {
        this.isShareSuccess = isShareSuccess;
    }
}
