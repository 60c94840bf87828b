package com.gallera.housekeeperrent.bean;

import java.util.List;

/**
 * What the share pool dialog shows: the tips, the customer's data (name and value pairs) and the reasons to pick from.
 */
public class CommonSharePoolBean {
    private List<String> tips;
    private List<DataInfoBean> data;
    private List<DataInfoBean> reasons;

    public List<String> getTips() {
        return tips;
    }

    public void setTips(List<String> tips) {
        this.tips = tips;
    }

    public List<DataInfoBean> getData() {
        return data;
    }

    public void setData(List<DataInfoBean> data) {
        this.data = data;
    }

    public List<DataInfoBean> getReasons() {
        return reasons;
    }

    public void setReasons(List<DataInfoBean> reasons) {
        this.reasons = reasons;
    }

    /**
     * A name and value; as a reason, selected marks the one picked.
     */
    public static class DataInfoBean {
        private String name;
        private String value;
        private boolean selected;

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

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
