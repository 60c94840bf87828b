package com.gallera.housekeeperhire.model;

import java.io.Serializable;
import java.util.List;

public class ChannelChooseModel implements Serializable {
    private String channelTitle;
    private List<ChannelItem> channelItems;
    private boolean other;
    private String otherValue;

    public String getChannelTitle() {
        return channelTitle;
    }

    public void setChannelTitle(String channelTitle) {
        this.channelTitle = channelTitle;
    }

    public List<ChannelItem> getChannelItems() {
        return channelItems;
    }

    public void setChannelItems(List<ChannelItem> channelItems) {
        this.channelItems = channelItems;
    }

    public boolean isOther() {
        return other;
    }

    public void setOther(boolean other) {
        this.other = other;
    }

    public String getOtherValue() {
        return otherValue;
    }

    public void setOtherValue(String otherValue) {
        this.otherValue = otherValue;
    }

    public static class ChannelItem implements Serializable {
        private boolean check;
        private String itemValue;
        private String itemName;
        private String itemParent;

        public ChannelItem() {
        }

        public ChannelItem(String itemName, String itemValue, String itemParent) {
            this.itemName = itemName;
            this.itemValue = itemValue;
            this.itemParent = itemParent;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getItemValue() {
            return itemValue;
        }

        public void setItemValue(String itemValue) {
            this.itemValue = itemValue;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getItemParent() {
            return itemParent;
        }

        public void setItemParent(String itemParent) {
            this.itemParent = itemParent;
        }
    }
}
