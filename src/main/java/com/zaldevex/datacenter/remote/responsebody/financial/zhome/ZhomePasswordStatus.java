/*
 * Carries a single callbackStatus integer, which is 0 until set.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.zhome;

public class ZhomePasswordStatus {

    public int callbackStatus;
}
