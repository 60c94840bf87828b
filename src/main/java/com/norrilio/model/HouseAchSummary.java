package com.norrilio.model;

import java.io.Serializable;
import java.util.List;

/**
 * The summary of the house list: the model name and its explanation, the aging note and the figures.
 */
public class HouseAchSummary implements Serializable {
    private String modelName;
    private OrganTableDesc modelDesc;
    private String agingDesc;
    private List<ItemListBean> itemList;

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public OrganTableDesc getModelDesc() {
        return modelDesc;
    }

    public void setModelDesc(OrganTableDesc modelDesc) {
        this.modelDesc = modelDesc;
    }

    public String getAgingDesc() {
        return agingDesc;
    }

    public void setAgingDesc(String agingDesc) {
        this.agingDesc = agingDesc;
    }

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
