package com.gallera.housekeeperhire.model.renew;

import java.io.Serializable;

public class RenewFlowNodeItemData implements Serializable {

    public static class FlowItem implements Serializable {
        private String itemName;
        private String itemExplain;
        private String itemStatus;
        private String itemDescList;
        private String itemControl;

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

        public String getItemStatus() {
            return itemStatus;
        }

        public void setItemStatus(String itemStatus) {
            this.itemStatus = itemStatus;
        }

        public String getItemDescList() {
            return itemDescList;
        }

        public void setItemDescList(String itemDescList) {
            this.itemDescList = itemDescList;
        }

        public String getItemControl() {
            return itemControl;
        }

        public void setItemControl(String itemControl) {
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
        private String highlight;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHighlight() {
            return highlight;
        }

        public void setHighlight(String highlight) {
            this.highlight = highlight;
        }
    }
}
