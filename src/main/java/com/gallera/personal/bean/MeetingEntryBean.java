/*
 * Meeting entry data: a code, the user's role, the showTip slogan and a nested two-string route.
 */
package com.gallera.personal.bean;

/**
 * 执行客会议
 */
public class MeetingEntryBean {
    public static class RouteBean {
        public String routing;
        public String routingType;
    }
    public String meetingCode;
    public String role;   //当前用户身份
    public String showTip; // 口号展示
    public RouteBean route; // 路由展示
}
