/*
 * Holds the step state for a meeting flow: meeting code, step depth, status, code, route and name.
 */
package com.gallera.housekeepermeeting.model;

/**
 * 初始化流程Model
 */
public class FlowInitBean {

    public String meetingCode;
    public int stepDepth;
    public String stepStatus;
    public String stepCode;
    public String stepRoute;
    public String stepName;
}
