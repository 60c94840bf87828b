/*
 * Result of updating the latest measure order: an int priceType and a TipInfo holding a tips type,
 * title and content. The sample shows an empty title and content, so code that displays the tip
 * should allow empty strings as well as a null tipInfo.
 */
package com.gallera.housekeeperhire.model;

public class UpdateLatestMeasureOrderModel {

    /**
     * tipInfo : {"tipsType":1,"content":"","title":""}
     * priceType : 1
     */

    private TipInfo tipInfo;
    /**
     * Reads 0 when never set.
     */
    private int priceType;

    public TipInfo getTipInfo() {
        return tipInfo;
    }

    public void setTipInfo(TipInfo tipInfo) {
        this.tipInfo = tipInfo;
    }

    public int getPriceType() {
        return priceType;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    /**
     * Static nested, so it can be created without an enclosing instance. Its int tipsType defaults
     * to 0 and its strings default to null.
     */
    public static class TipInfo {
        /**
         * tipsType : 1
         * content :
         * title :
         */

        private int tipsType;
        private String content;
        private String title;

        public int getTipsType() {
            return tipsType;
        }

        public void setTipsType(int tipsType) {
            this.tipsType = tipsType;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
