/*
 * Plain data for one meeting entry: a code, a role, a tip and a nested route whose routing string
 * MeetingRoleDialog opens, all in public mutable fields.
 */
package com.gallera.home.bean;

/**
* <p>会议入口</p>
*/
public class MeetingEntryBean {

    /**
     * 会议编码
     */
    public String meetingCode;

    /**
     * 角色
     */
    public String role;

    /**
     * 路由
     */
    public RouteBean route;

    public String showTip;

    public static class RouteBean {
        /**
         * 类型
         */
        public String routingType;

        /**
         * 路由连接
         */
        public String routing;
    }
}
