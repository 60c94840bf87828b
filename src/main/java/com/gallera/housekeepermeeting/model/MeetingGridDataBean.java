package com.gallera.housekeepermeeting.model;

import java.io.Serializable;
import com.alibaba.fastjson.JSONObject;
import java.util.Collections;
import java.util.Comparator;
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

    /**
     * Sorts the rows by the column of sortKey: a new column starts descending (sortType 1), the
     * column already sorted flips between descending and ascending (-1). Values that read as
     * numbers compare as numbers, others as text; rows without the value go last.
     */
    public void sortList(String sortKey) {
        if (sortKey != null && sortKey.equals(this.sortKey)) {
            sortType = sortType == 1 ? -1 : 1;
        } else {
            this.sortKey = sortKey;
            sortType = 1;
        }
        if (list == null) {
            return;
        }
        final int order = sortType;
        Collections.sort(list, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                String va = a == null ? null : a.getString(sortKey);
                String vb = b == null ? null : b.getString(sortKey);
                if (va == null || vb == null) {
                    return va == null ? (vb == null ? 0 : 1) : -1;
                }
                int result;
                try {
                    result = Double.compare(Double.parseDouble(va), Double.parseDouble(vb));
                } catch (NumberFormatException e) {
                    result = va.compareTo(vb);
                }
                return order == 1 ? -result : result;
            }
        });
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
