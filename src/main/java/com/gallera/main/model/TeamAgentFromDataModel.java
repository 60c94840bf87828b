package com.gallera.main.model;

import java.util.List;

/**
 * 团队待办表格：表头、各行、统计区间、排序和二级分类
 */
public class TeamAgentFromDataModel {
    private List<String> th;
    private List<List<DetailModel>> list;
    private String statisticStart;
    private String statisticEnd;
    private List<TwoLevel> sortType;
    private List<TwoLevel> twoLevelCategories;

    public List<String> getTh() {
        return th;
    }

    public void setTh(List<String> th) {
        this.th = th;
    }

    public List<List<DetailModel>> getList() {
        return list;
    }

    public void setList(List<List<DetailModel>> list) {
        this.list = list;
    }

    public String getStatisticStart() {
        return statisticStart;
    }

    public void setStatisticStart(String statisticStart) {
        this.statisticStart = statisticStart;
    }

    public String getStatisticEnd() {
        return statisticEnd;
    }

    public void setStatisticEnd(String statisticEnd) {
        this.statisticEnd = statisticEnd;
    }

    public List<TwoLevel> getSortType() {
        return sortType;
    }

    public void setSortType(List<TwoLevel> sortType) {
        this.sortType = sortType;
    }

    public List<TwoLevel> getTwoLevelCategories() {
        return twoLevelCategories;
    }

    public void setTwoLevelCategories(List<TwoLevel> twoLevelCategories) {
        this.twoLevelCategories = twoLevelCategories;
    }

    public static class TwoLevel {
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

    public static class DetailModel {
        private String code;
        private String name;
        private String value;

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

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

    }
}
