package com.gallera.housekeeperhire.model;

import java.io.Serializable;

public class ResponseFlowNodes implements Serializable {
    private String mustItemList;
    private String suggestItemList;

    public String getMustItemList() {
        return mustItemList;
    }

    public void setMustItemList(String mustItemList) {
        this.mustItemList = mustItemList;
    }

    public String getSuggestItemList() {
        return suggestItemList;
    }

    public void setSuggestItemList(String suggestItemList) {
        this.suggestItemList = suggestItemList;
    }

    public static class FlowItem implements Serializable {
        private String itemName;
        private String itemExplain;
        private String itemStatus;
        private String itemDescList;
        private String itemControl;
        private String itemCode;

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

        public String getItemCode() {
            return itemCode;
        }

        public void setItemCode(String itemCode) {
            this.itemCode = itemCode;
        }
    }

    public static class ItemDesc implements Serializable {
        private String name;
        private String value;
        private String highlightValue;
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

        public String getHighlightValue() {
            return highlightValue;
        }

        public void setHighlightValue(String highlightValue) {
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
        private String type;
        private int canJump;
        private String highlight;
        private String jumpType;
        private String appRouter;
        private String routerParam;
        private String htmlUrl;
        private int isShare;
        private String shareInfo;
        private String specialButtonCode;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getCanJump() {
            return canJump;
        }

        public void setCanJump(int canJump) {
            this.canJump = canJump;
        }

        public String getHighlight() {
            return highlight;
        }

        public void setHighlight(String highlight) {
            this.highlight = highlight;
        }

        public String getJumpType() {
            return jumpType;
        }

        public void setJumpType(String jumpType) {
            this.jumpType = jumpType;
        }

        public String getAppRouter() {
            return appRouter;
        }

        public void setAppRouter(String appRouter) {
            this.appRouter = appRouter;
        }

        public String getRouterParam() {
            return routerParam;
        }

        public void setRouterParam(String routerParam) {
            this.routerParam = routerParam;
        }

        public String getHtmlUrl() {
            return htmlUrl;
        }

        public void setHtmlUrl(String htmlUrl) {
            this.htmlUrl = htmlUrl;
        }

        public int getIsShare() {
            return isShare;
        }

        public void setIsShare(int isShare) {
            this.isShare = isShare;
        }

        public String getShareInfo() {
            return shareInfo;
        }

        public void setShareInfo(String shareInfo) {
            this.shareInfo = shareInfo;
        }

        public String getSpecialButtonCode() {
            return specialButtonCode;
        }

        public void setSpecialButtonCode(String specialButtonCode) {
            this.specialButtonCode = specialButtonCode;
        }
    }
}
