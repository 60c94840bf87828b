package com.gallera.main.model;

/**
 * 待办列表(v3)初始化参数: 项目与状态选项(字段随使用它的列表页补上)
 */
public class ZraListParamInitV3Bean {

    /**
     * 项目
     */
    public static class ProjectListBean {
    }

    /**
     * 状态
     */
    public static class StatusListBean {
        /**
         * 状态下的子选项
         */
        public static class SubSelectBean {
        }
    }
}
