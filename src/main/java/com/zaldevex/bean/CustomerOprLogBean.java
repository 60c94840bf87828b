/*
 * Paged list of customer operation-log entries. Unlike most beans here it does not extend
 * BaseJson. Each entry carries a title, time, optional sub-items, a business key, a fastjson
 * JSONObject of extra values and a route.
 */
package com.zaldevex.bean;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

public class CustomerOprLogBean {

    public int total;
    public int pageNum;
    public int pageSize;
    public int pages;
    public ArrayList<UserOprLogData> result;

    public static class UserOprLogData {
        //title
        public String title;
        //日志操作时间
        public String operateTime;
        //列表项内容,如果改数组不为空,列表项为标题、时间两级结构,如果该数组为空,将直接展示title及operateTime。
        public ArrayList<UserOprLogContent> content;
        //业务key,不为空调用日志详情接口
        public String businessKey;
        //扩展字段, JSONObject类型
        public JSONObject param;
        //跳转详情路由
        public String route;
    }
      public static class UserOprLogContent {
        //操作项描述
        public String viewText;
    }

}
