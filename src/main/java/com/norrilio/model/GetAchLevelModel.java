package com.norrilio.model;

import java.io.Serializable;
import java.util.List;

/**
 * The building achievement filters: levels, sort orders and positive performance options.
 */
public class GetAchLevelModel implements Serializable {
    private List<LevelItem> itemList;
    private List<SortItem> sortList;
    private List<SortItem> positivePerformance;

    public List<LevelItem> getItemList() {
        return itemList;
    }

    public void setItemList(List<LevelItem> itemList) {
        this.itemList = itemList;
    }

    public List<SortItem> getSortList() {
        return sortList;
    }

    public void setSortList(List<SortItem> sortList) {
        this.sortList = sortList;
    }

    public List<SortItem> getPositivePerformance() {
        return positivePerformance;
    }

    public void setPositivePerformance(List<SortItem> positivePerformance) {
        this.positivePerformance = positivePerformance;
    }

    /**
     * A level: code, name and whether it is selected.
     */
    public static class LevelItem implements Serializable {
        private String code;
        private String name;
        private boolean select;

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

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    /**
     * A sort or performance option: code, name and whether it is selected.
     */
    public static class SortItem implements Serializable {
        private String code;
        private String name;
        private boolean select;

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

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
