/*
 * Holds a single handover image's original URL.
 */
package com.zaldevex.android.manager.bean;

public class HandoverImageUrl {

    public String  originUrl;    //地址
}
