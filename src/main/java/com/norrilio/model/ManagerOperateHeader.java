package com.norrilio.model;

import java.io.Serializable;
import java.util.List;

/**
 * The operation page header: its figures and whether the commission tab is hidden.
 */
public class ManagerOperateHeader implements Serializable {
    private List<Item> itemList;
    private Boolean manager;

    public List<Item> getItemList() {
        return itemList;
    }

    public void setItemList(List<Item> itemList) {
        this.itemList = itemList;
    }

    public Boolean getManager() {
        return manager;
    }

    public void setManager(Boolean manager) {
        this.manager = manager;
    }

    /**
     * A header figure: name and value.
     */
    public static class Item implements Serializable {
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
