package com.zaldevex.housekeeperstock.houseinfo.model;

import java.util.List;

/**
 * 下架原因分类: a first class (firstClassName) holding its second classes (classifyName), each holding
 * the options that can be picked (code, name).
 */
public class RemoveStockReasonBean {
    private String firstClassName;
    private List<ListBean> list;

    public String getFirstClassName() {
        return firstClassName;
    }

    public void setFirstClassName(String firstClassName) {
        this.firstClassName = firstClassName;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * The response: every first class.
     */
    public static class OffShelfReasonList {
        private List<RemoveStockReasonBean> offShelfReasonList;

        public List<RemoveStockReasonBean> getOffShelfReasonList() {
            return offShelfReasonList;
        }

        public void setOffShelfReasonList(List<RemoveStockReasonBean> offShelfReasonList) {
            this.offShelfReasonList = offShelfReasonList;
        }
    }

    public static class ListBean {
        private String classifyName;
        private List<OptionsBean> options;

        public String getClassifyName() {
            return classifyName;
        }

        public void setClassifyName(String classifyName) {
            this.classifyName = classifyName;
        }

        public List<OptionsBean> getOptions() {
            return options;
        }

        public void setOptions(List<OptionsBean> options) {
            this.options = options;
        }

        public static class OptionsBean {
            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
