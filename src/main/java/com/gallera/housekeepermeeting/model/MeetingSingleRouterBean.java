/*
 * Pairs a route target with string key-value parameters for that route.
 */
package com.gallera.housekeepermeeting.model;

import java.util.HashMap;

/**
 * <p>
 * 路由bean
 */

public class MeetingSingleRouterBean {
    public String target;
    public HashMap<String,String> parameter;

}
