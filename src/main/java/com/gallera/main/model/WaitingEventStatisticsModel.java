package com.gallera.main.model;

import java.util.List;
import java.util.Map;

/**
 * 团队待办/推荐任务统计: 管家类型、汇总数与表格(th 为列定义, list 每行一个 code 到值的映射)
 */
public class WaitingEventStatisticsModel {
    private List<KeeperTypeBean> keeperType;
    private List<StatisticsBean> statistics;
    private List<ThBean> th;
    private List<Map<String, String>> list;

    public List<KeeperTypeBean> getKeeperType() {
        return keeperType;
    }

    public void setKeeperType(List<KeeperTypeBean> keeperType) {
        this.keeperType = keeperType;
    }

    public List<StatisticsBean> getStatistics() {
        return statistics;
    }

    public void setStatistics(List<StatisticsBean> statistics) {
        this.statistics = statistics;
    }

    public List<ThBean> getTh() {
        return th;
    }

    public void setTh(List<ThBean> th) {
        this.th = th;
    }

    public List<Map<String, String>> getList() {
        return list;
    }

    public void setList(List<Map<String, String>> list) {
        this.list = list;
    }

    /**
     * 管家类型, isActive 为 "1" 的一项默认选中
     */
    public static class KeeperTypeBean {
        private String code;
        private String name;
        private String isActive;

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

        public String getIsActive() {
            return isActive;
        }

        public void setIsActive(String isActive) {
            this.isActive = isActive;
        }
    }

    /**
     * 汇总项
     */
    public static class StatisticsBean {
        private String name;
        private String count;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }

    /**
     * 表格单元: 列定义或一格的值; sort 为列序号, title 为表头格
     */
    public static class ThBean {
        private String code;
        private String name;
        private int sort;
        private boolean title;
        private String canJump;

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

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public boolean isTitle() {
            return title;
        }

        public void setTitle(boolean title) {
            this.title = title;
        }

        public String getCanJump() {
            return canJump;
        }

        public void setCanJump(String canJump) {
            this.canJump = canJump;
        }
    }
}
