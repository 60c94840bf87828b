/*
 * Pairs a device uuid with an sno string.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.zhome;

public class ZhomeOperCodeBean {

    public String devUuid;
    public String sno;

}
