/*
 * Gathers the parts of one overview block: two label strings, a table model, two description
 * objects and two lists, one of ScListModel entries and one of ItemListModel entries. Each method
 * is a plain accessor that stores or returns the reference as given, so unset fields read null.
 */
package com.norrilio.model;

import java.util.List;

public class ManagerBuildOverview {
    private String agingDesc;
    private String modelName;
    private TableListModel table;
    /**
     * modelDesc and bodyDesc share the OrganTableDesc type but are separate references, so setting
     * one leaves the other null.
     */
    private OrganTableDesc modelDesc;
    private OrganTableDesc bodyDesc;
    private List<ScListModel> scList;
    private List<ItemListModel> itemList;

    /**
     * Inner (non-static) class, so creating one with new needs an enclosing ManagerBuildOverview,
     * written as overview.new ScListModel().
     */
    public class ScListModel {
        private String name;
        private String code;
        /**
         * Primitive boolean, false until setParam is called.
         */
        private boolean param;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public boolean isParam() {
            return param;
        }

        public void setParam(boolean param) {
            this.param = param;
        }
    }

    public String getAgingDesc() {
        return agingDesc;
    }

    public void setAgingDesc(String agingDesc) {
        this.agingDesc = agingDesc;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public TableListModel getTable() {
        return table;
    }

    public void setTable(TableListModel table) {
        this.table = table;
    }

    public OrganTableDesc getModelDesc() {
        return modelDesc;
    }

    public void setModelDesc(OrganTableDesc modelDesc) {
        this.modelDesc = modelDesc;
    }

    public OrganTableDesc getBodyDesc() {
        return bodyDesc;
    }

    public void setBodyDesc(OrganTableDesc bodyDesc) {
        this.bodyDesc = bodyDesc;
    }

    public List<ScListModel> getScList() {
        return scList;
    }

    public void setScList(List<ScListModel> scList) {
        this.scList = scList;
    }

    public List<ItemListModel> getItemList() {
        return itemList;
    }

    public void setItemList(List<ItemListModel> itemList) {
        this.itemList = itemList;
    }
}
