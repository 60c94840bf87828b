package com.gallera.housekeeperhire.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ResponseFlowNodes implements Serializable {
    private List<FlowItem> mustItemList;
    private List<FlowItem> suggestItemList;

    public List<FlowItem> getMustItemList() {
        return mustItemList;
    }

    public void setMustItemList(List<FlowItem> mustItemList) {
        this.mustItemList = mustItemList;
    }

    public List<FlowItem> getSuggestItemList() {
        return suggestItemList;
    }

    public void setSuggestItemList(List<FlowItem> suggestItemList) {
        this.suggestItemList = suggestItemList;
    }

    public static class FlowItem implements Serializable {
        private String itemName;
        private String itemExplain;
        private int itemStatus;
        private List<ItemDesc> itemDescList;
        private ItemControl itemControl;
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
        private int type;
        private int canJump;
        private int highlight;
        private int jumpType;
        private String appRouter;
        private Map<String, Object> routerParam;
        private String htmlUrl;
        private int isShare;
        private ShareInfo shareInfo;
        private String specialButtonCode;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getCanJump() {
            return canJump;
        }

        public void setCanJump(int canJump) {
            this.canJump = canJump;
        }

        public int getHighlight() {
            return highlight;
        }

        public void setHighlight(int highlight) {
            this.highlight = highlight;
        }

        public int getJumpType() {
            return jumpType;
        }

        public void setJumpType(int jumpType) {
            this.jumpType = jumpType;
        }

        public String getAppRouter() {
            return appRouter;
        }

        public void setAppRouter(String appRouter) {
            this.appRouter = appRouter;
        }

        public Map<String, Object> getRouterParam() {
            return routerParam;
        }

        public void setRouterParam(Map<String, Object> routerParam) {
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

        public ShareInfo getShareInfo() {
            return shareInfo;
        }

        public void setShareInfo(ShareInfo shareInfo) {
            this.shareInfo = shareInfo;
        }

        public String getSpecialButtonCode() {
            return specialButtonCode;
        }

        public void setSpecialButtonCode(String specialButtonCode) {
            this.specialButtonCode = specialButtonCode;
        }
    }

    public static class ShareInfo implements Serializable {
        private String shareContent;
        private String imgUrl;

        public String getShareContent() {
            return shareContent;
        }

        public void setShareContent(String shareContent) {
            this.shareContent = shareContent;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
