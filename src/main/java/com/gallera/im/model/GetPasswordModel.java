package com.gallera.im.model;

/**
 * DESC: 获取密码卡片（消息 extData）：标题与副标题
 */
public class GetPasswordModel {
    private ZoObj zoObj;

    public ZoObj getZoObj() {
        return zoObj;
    }

    public void setZoObj(ZoObj zoObj) {
        this.zoObj = zoObj;
    }

    public static class ZoObj {
        private String title;
        private String subTitle;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }
    }
}
