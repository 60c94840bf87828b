package com.gallera.housekeeperhire.model.renew;

import java.io.Serializable;
import java.util.List;

public class RenewFlowNodeItemData implements Serializable {

    public static class FlowItem implements Serializable {
        private String itemName;
        private String itemExplain;
        private int itemStatus;
        private List<ItemDesc> itemDescList;
        private ItemControl itemControl;

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getItemExplain() {
            return itemExplain;
        }

        public void setItemExplain(String itemExplain) {
            this.itemExplain = itemExplain;
        }

        public int getItemStatus() {
            return itemStatus;
        }

        public void setItemStatus(int itemStatus) {
            this.itemStatus = itemStatus;
        }

        public List<ItemDesc> getItemDescList() {
            return itemDescList;
        }

        public void setItemDescList(List<ItemDesc> itemDescList) {
            this.itemDescList = itemDescList;
        }

        public ItemControl getItemControl() {
            return itemControl;
        }

        public void setItemControl(ItemControl itemControl) {
            this.itemControl = itemControl;
        }
    }

    public static class ItemDesc implements Serializable {
        private String name;
        private String value;
        private int highlightValue;
        private String phone;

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

        public int getHighlightValue() {
            return highlightValue;
        }

        public void setHighlightValue(int highlightValue) {
            this.highlightValue = highlightValue;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    public static class ItemControl implements Serializable {
        private String name;
        private int highlight;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getHighlight() {
            return highlight;
        }

        public void setHighlight(int highlight) {
            this.highlight = highlight;
        }
    }
}
