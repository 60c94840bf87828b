package com.norrilio.model;

import java.io.Serializable;
import java.util.List;

/**
 * The summary figures of the house list.
 */
public class HouseAchSummary implements Serializable {
    private List<ItemListBean> itemList;

    public List<ItemListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<ItemListBean> itemList) {
        this.itemList = itemList;
    }

    /**
     * A summary figure: name and value.
     */
    public static class ItemListBean implements Serializable {
        private String name;
        private String value;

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
