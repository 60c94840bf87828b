package com.gallera.main.model;

/**
 * 待办筛选条件: 一级/二级分类与状态列表(字段随使用它的筛选页补上)
 */
public class ZraConditionListBean {

    /**
     * 一级分类
     */
    public static class OneLevelListBean {
        /**
         * 二级分类
         */
        public static class TwoLevelListBean {
        }
    }

    /**
     * 状态
     */
    public static class StateListBean {
    }
}
