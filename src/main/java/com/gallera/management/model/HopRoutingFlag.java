/*
 * Wraps one int routing flag with a getter and setter; it reads 0 until set.
 */
package com.gallera.management.model;

/**
 * 接口返回数据扩展类
 */
public class HopRoutingFlag {
    private int routingFlag;

    public int getRoutingFlag() {
        return routingFlag;
    }

    public void setRoutingFlag(int routingFlag) {
        this.routingFlag = routingFlag;
    }
}
