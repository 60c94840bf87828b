package com.gallera.main.model;

import java.util.List;

/**
 * 客户跟进引导的页签数量
 */
public class GuideDetailCountBean {
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {
        private String levelCode;
        private String levelName;
        private int levelFinishCount;
        private int levelTotalCount;
        private boolean select;

        public String getLevelCode() {
            return levelCode;
        }

        public void setLevelCode(String levelCode) {
            this.levelCode = levelCode;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public int getLevelFinishCount() {
            return levelFinishCount;
        }

        public void setLevelFinishCount(int levelFinishCount) {
            this.levelFinishCount = levelFinishCount;
        }

        public int getLevelTotalCount() {
            return levelTotalCount;
        }

        public void setLevelTotalCount(int levelTotalCount) {
            this.levelTotalCount = levelTotalCount;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

    }
}
