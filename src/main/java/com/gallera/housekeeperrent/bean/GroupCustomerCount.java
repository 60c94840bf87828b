/*
 * Holds the tabs shown by a view component, each with a code, a display name, a checked flag and a
 * count. It is a plain list wrapper, and result stays null until it is set.
 */
package com.gallera.housekeeperrent.bean;

import java.util.List;

/**
 * 视图组件展示Tab和数量的实体类
 */

public class GroupCustomerCount {

    private List<TabResultBean> result;

    public List<TabResultBean> getResult() {
        return result;
    }

    public void setResult(List<TabResultBean> result) {
        this.result = result;
    }

    public static class TabResultBean {

        /**
         * A primitive, so a tab reads as unchecked unless it is set; nothing here stops more than
         * one tab being checked.
         */
        private boolean check;
        private String tabCode;
        private String tabName;
        /**
         * An int that defaults to 0 when no count is given, so a zero badge and a missing count
         * look the same.
         */
        private int count;


        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getTabCode() {
            return tabCode;
        }

        public void setTabCode(String tabCode) {
            this.tabCode = tabCode;
        }

        public String getTabName() {
            return tabName;
        }

        public void setTabName(String tabName) {
            this.tabName = tabName;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
