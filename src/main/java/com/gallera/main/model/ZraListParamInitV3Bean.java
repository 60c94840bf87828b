package com.gallera.main.model;

import java.util.List;

/**
 * 待办列表(v3)初始化参数: 项目与状态选项
 */
public class ZraListParamInitV3Bean {

    private List<ProjectListBean> projectList;
    private List<StatusListBean> statusList;

    public List<ProjectListBean> getProjectList() {
        return projectList;
    }

    public List<StatusListBean> getStatusList() {
        return statusList;
    }

    /**
     * 项目
     */
    public static class ProjectListBean {
        private String text;
        private String value;

        public String getText() {
            return text;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * 状态
     */
    public static class StatusListBean {
        private String text;
        private String value;
        private int selected;
        private List<SubSelectBean> subSelect;

        public String getText() {
            return text;
        }

        public String getValue() {
            return value;
        }

        public int getSelected() {
            return selected;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }

        public List<SubSelectBean> getSubSelect() {
            return subSelect;
        }

        /**
         * 状态下的子选项
         */
        public static class SubSelectBean {
            private String text;
            private String value;
            private int selected;

            public String getText() {
                return text;
            }

            public String getValue() {
                return value;
            }

            public int getSelected() {
                return selected;
            }

            public void setSelected(int selected) {
                this.selected = selected;
            }
        }
    }
}
