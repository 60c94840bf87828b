/*
 * Paged operation-log response with page number, size, page count, total and entries; each entry
 * holds a route, title, free-form JSONObject params and view-text lines, all public and unchecked.
 */
package com.gallera.housekeeperrent.bean;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

public class CustomerOprLogBean {

    public int pageNum;
    public int pageSize;
    public int pages;
    public int total;
    public ArrayList<UserOprLogData> result;

    public static class UserOprLogData {

        public String businessKey;
        public JSONObject param;
        public String operateTime;
        public String route;
        public String title;
        public ArrayList<UserOprLogContent> content;
    }

    public static class UserOprLogContent {

        public String viewText;
    }
}
