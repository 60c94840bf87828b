/*
 * Single public flag, false unless set after construction.
 */
package com.gallera.commonlib.bean;

/**
 * 刷新的业务bean
 */

public class RefreshEventBean {

    public boolean isRefresh;
}
