package com.gallera.main.model;

/**
 * 待办页标签
 */
public class ZraWaitingTabModel {

    /**
     * 一个标签
     */
    public static class TabsBean {
        private String code;
        private String name;
        private int num;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public int getNum() {
            return num;
        }
    }
}
