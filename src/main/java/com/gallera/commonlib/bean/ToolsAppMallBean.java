package com.gallera.commonlib.bean;

import java.util.List;

/**
 * 用户中心的应用入口：头部入口（含自如商城商品），以及本地拼出的我的记录入口
 */
public class ToolsAppMallBean {
    private List<RPOUC_Item> head;

    public List<RPOUC_Item> getHead() {
        return head;
    }

    public void setHead(List<RPOUC_Item> head) {
        this.head = head;
    }

    public static class RPOUC_Item {
        private String code;
        private Mall zaldevexMall;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public Mall getZaldevexMall() {
            return zaldevexMall;
        }

        public void setZaldevexMall(Mall zaldevexMall) {
            this.zaldevexMall = zaldevexMall;
        }

    }

    public static class Mall {
        private String id;
        private String title;
        private String image;
        private String currentPriceStr;
        private int inventory;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getCurrentPriceStr() {
            return currentPriceStr;
        }

        public void setCurrentPriceStr(String currentPriceStr) {
            this.currentPriceStr = currentPriceStr;
        }

        public int getInventory() {
            return inventory;
        }

        public void setInventory(int inventory) {
            this.inventory = inventory;
        }

    }

    public static class MyRecord {
        private String title;
        private String url;
        private int pic;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getPic() {
            return pic;
        }

        public void setPic(int pic) {
            this.pic = pic;
        }

    }

}
