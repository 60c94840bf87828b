package com.gallera.housekeepermeeting.model;

import java.io.Serializable;
import com.alibaba.fastjson.JSONObject;
import java.util.List;

public class MeetingGridDataBean implements Serializable {
    private int gridType;
    private String sortKey;
    private int sortType;
    private List<JSONObject> list;
    private List<HdBean> hd;
    private String title;

    public int getGridType() {
        return gridType;
    }

    public void setGridType(int gridType) {
        this.gridType = gridType;
    }

    public String getSortKey() {
        return sortKey;
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public List<JSONObject> getList() {
        return list;
    }

    public void setList(List<JSONObject> list) {
        this.list = list;
    }

    public List<HdBean> getHd() {
        return hd;
    }

    public void setHd(List<HdBean> hd) {
        this.hd = hd;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** A column head of the grid: its label and width, the row keys of its value, label and route, and its sort key when it can sort. */
    public static class HdBean implements Serializable {
        private String label;
        private String key;
        private String labelKey;
        private String routerKey;
        private String sortKey;
        private boolean canSort;
        private float width;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getLabelKey() {
            return labelKey;
        }

        public void setLabelKey(String labelKey) {
            this.labelKey = labelKey;
        }

        public String getRouterKey() {
            return routerKey;
        }

        public void setRouterKey(String routerKey) {
            this.routerKey = routerKey;
        }

        public String getSortKey() {
            return sortKey;
        }

        public void setSortKey(String sortKey) {
            this.sortKey = sortKey;
        }

        public boolean getCanSort() {
            return canSort;
        }

        public void setCanSort(boolean canSort) {
            this.canSort = canSort;
        }

        public float getWidth() {
            return width;
        }

        public void setWidth(float width) {
            this.width = width;
        }
    }
}
