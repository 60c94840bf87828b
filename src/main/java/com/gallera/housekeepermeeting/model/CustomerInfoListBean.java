/*
 * Holds a block of customer rows under a left title and a right title. Each CustomerInfoItemBean
 * pairs a left name, code and extra text with a right value and extra text, plus one string
 * carrying a route and its parameters. The accessors only read and write fields and do no checks.
 * The list is stored and returned as the same object, so edits made by a caller show up here.
 * dataList stays null until it is set.
 */
package com.gallera.housekeepermeeting.model;

import java.util.List;

/**
 * 带看客户信息集合
 */
public class CustomerInfoListBean {
    /**
     * 左边标题
     */
    private String leftTitle;

    /**
     * 右边标题
     */
    private String rightTitle;

    /**
     * 数据集合
     */
    private List<CustomerInfoItemBean> dataList;

    public String getLeftTitle() {
        return leftTitle;
    }

    public void setLeftTitle(String leftTitle) {
        this.leftTitle = leftTitle;
    }

    public String getRightTitle() {
        return rightTitle;
    }

    public void setRightTitle(String rightTitle) {
        this.rightTitle = rightTitle;
    }

    /**
     * Returns the stored list itself, or null if none was set.
     */
    public List<CustomerInfoItemBean> getDataList() {
        return dataList;
    }

    /**
     * Keeps the reference without copying it, and accepts null.
     */
    public void setDataList(List<CustomerInfoItemBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * 带看客户具体信息实体类
     */
    public static class CustomerInfoItemBean {
        /**
         * 左边标题
         */
        private String leftName;

        /**
         * 左边标题code
         */
        private String leftCode;

        /**
         * 左边附加页面
         */
        private String leftExtra;

        /**
         * 右边内容
         */
        private String rightValue;

        /**
         * 右侧附加文案
         */
        private String rightExtra;

        /**
         * 路由地址以及入参
         */
        private String routeAndParam;

        public String getLeftName() {
            return leftName;
        }

        public void setLeftName(String leftName) {
            this.leftName = leftName;
        }

        /**
         * leftCode is a plain string, and nothing here checks it against leftName.
         */
        public String getLeftCode() {
            return leftCode;
        }

        public void setLeftCode(String leftCode) {
            this.leftCode = leftCode;
        }

        public String getLeftExtra() {
            return leftExtra;
        }

        public void setLeftExtra(String leftExtra) {
            this.leftExtra = leftExtra;
        }

        public String getRightValue() {
            return rightValue;
        }

        public void setRightValue(String rightValue) {
            this.rightValue = rightValue;
        }

        public String getRightExtra() {
            return rightExtra;
        }

        public void setRightExtra(String rightExtra) {
            this.rightExtra = rightExtra;
        }

        /**
         * The route and its parameters live in one string that is not split or parsed here.
         */
        public String getRouteAndParam() {
            return routeAndParam;
        }

        public void setRouteAndParam(String routeAndParam) {
            this.routeAndParam = routeAndParam;
        }
    }
}
