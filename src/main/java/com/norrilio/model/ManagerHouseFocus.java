/*
 * Describes one focus block: two label strings, a model-level description and a list of ItemVoList
 * groups. Each group has its own name, image string, description and list of ItemListModel
 * entries. All methods only store or return fields, so nested lists are shared by reference and
 * unset fields read null.
 */
package com.norrilio.model;

import java.util.List;

public class ManagerHouseFocus {
    private String agingDesc;
    private String modelName;
    private OrganTableDesc modelDesc;
    private List<ItemVoList> itemVoList;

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

    public OrganTableDesc getModelDesc() {
        return modelDesc;
    }

    public void setModelDesc(OrganTableDesc modelDesc) {
        this.modelDesc = modelDesc;
    }

    public List<ItemVoList> getItemVoList() {
        return itemVoList;
    }

    public void setItemVoList(List<ItemVoList> itemVoList) {
        this.itemVoList = itemVoList;
    }

    /**
     * Inner (non-static) class, so each group must be built through an enclosing instance, as
     * focus.new ItemVoList(). Its itemDesc has the same OrganTableDesc type as the outer modelDesc
     * but is a separate object.
     */
    public class ItemVoList {
        private String itemName;
        private String itemImg;
        private OrganTableDesc itemDesc;
        private List<ItemListModel> itemList;

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getItemImg() {
            return itemImg;
        }

        public void setItemImg(String itemImg) {
            this.itemImg = itemImg;
        }

        public OrganTableDesc getItemDesc() {
            return itemDesc;
        }

        public void setItemDesc(OrganTableDesc itemDesc) {
            this.itemDesc = itemDesc;
        }

        public List<ItemListModel> getItemList() {
            return itemList;
        }

        public void setItemList(List<ItemListModel> itemList) {
            this.itemList = itemList;
        }
    }
}
