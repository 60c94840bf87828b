package com.gallera.main.agentnew.model;

/**
 * 待办日历(v1): 每天的待办类型(字段随使用它的日历页补上)
 */
public class ZraBacklogCalendarV1Bean {

    /**
     * 一天
     */
    public static class CalendarListBean {
        /**
         * 这一天的一类待办
         */
        public static class BacklogTypeBean {
        }
    }
}
