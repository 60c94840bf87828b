package com.gallera.main.model;

import java.util.List;

/**
 * 待办筛选条件: 一级/二级分类与状态列表
 */
public class ZraConditionListBean {

    private List<OneLevelListBean> oneLevelList;
    private List<StateListBean> stateList;

    public List<OneLevelListBean> getOneLevelList() {
        return oneLevelList;
    }

    public List<StateListBean> getStateList() {
        return stateList;
    }

    /**
     * 一级分类
     */
    public static class OneLevelListBean {
        private String code;
        private String name;
        private String count;
        private List<TwoLevelListBean> twoLevelList;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getCount() {
            return count;
        }

        public List<TwoLevelListBean> getTwoLevelList() {
            return twoLevelList;
        }

        /**
         * 二级分类
         */
        public static class TwoLevelListBean {
            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }
        }
    }

    /**
     * 状态
     */
    public static class StateListBean {
        private String value;
        private String name;

        public String getValue() {
            return value;
        }

        public String getName() {
            return name;
        }
    }
}
