/*
 * Plain holder for a meeting entry: a tip, a code and a role, plus a route given as a type string
 * and a target string.
 */
package com.zaldevex.android.manager.bean;

public class MeetingEntryBean {

    public String showTip;
    public String meetingCode;
    public String role;
    public RouteBean route;

    public static class RouteBean {
        public String routingType;
        public String routing;
    }
}
