/*
 * Root model of the supplement bill page: a page title, a status line, a top card, a bottom bar
 * and a titled list of BillSupplementCard. The top card and the bottom bar each hold their own
 * BillMoneyInfo total, and the bottom bar adds a BillButtonInfo action. Each nested type is a
 * plain holder, so all parts are optional and independent; no code here keeps the two totals
 * equal.
 */
package com.zaldevex.commonpage.billpage.model;

import java.util.List;

public class BillSupplementPage {

    private String pageTitle;
    /**
     * Status holds only an icon and a description string; null until set.
     */
    private BillSupplementStatus supplymentBillStatus;
    private BillSupplementTopCard topInfoCard;
    private BillSupplementBottom bottomInfo;
    private BillSupplementCardList supplymentBillCardList;

    public String getPageTitle() {
        return pageTitle;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public BillSupplementStatus getSupplymentBillStatus() {
        return supplymentBillStatus;
    }

    public void setSupplymentBillStatus(BillSupplementStatus supplymentBillStatus) {
        this.supplymentBillStatus = supplymentBillStatus;
    }

    public BillSupplementTopCard getTopInfoCard() {
        return topInfoCard;
    }

    public void setTopInfoCard(BillSupplementTopCard topInfoCard) {
        this.topInfoCard = topInfoCard;
    }

    public BillSupplementBottom getBottomInfo() {
        return bottomInfo;
    }

    public void setBottomInfo(BillSupplementBottom bottomInfo) {
        this.bottomInfo = bottomInfo;
    }

    public BillSupplementCardList getSupplymentBillCardList() {
        return supplymentBillCardList;
    }

    public void setSupplymentBillCardList(BillSupplementCardList supplymentBillCardList) {
        this.supplymentBillCardList = supplymentBillCardList;
    }

    /**
     * Status line: an icon string and a status description, both returned as stored.
     */
    public static class BillSupplementStatus {

        private String icon;
        private String statusDesc;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public void setStatusDesc(String statusDesc) {
            this.statusDesc = statusDesc;
        }
    }

    /**
     * Top card: a plain title and a separate titleBold string, a total amount, and per-item rows
     * of BillSupplementInfo.
     */
    public static class BillSupplementTopCard {

        private String title;
        /**
         * Kept apart from title; nothing here joins or orders the two strings.
         */
        private String titleBold;
        private BillMoneyInfo totalMoneyInfo;
        /**
         * Rows kept in list order and returned by reference; null until set.
         */
        private List<BillSupplementInfo> supplymentInfoList;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitleBold() {
            return titleBold;
        }

        public void setTitleBold(String titleBold) {
            this.titleBold = titleBold;
        }

        public BillMoneyInfo getTotalMoneyInfo() {
            return totalMoneyInfo;
        }

        public void setTotalMoneyInfo(BillMoneyInfo totalMoneyInfo) {
            this.totalMoneyInfo = totalMoneyInfo;
        }

        public List<BillSupplementInfo> getSupplymentInfoList() {
            return supplymentInfoList;
        }

        public void setSupplymentInfoList(List<BillSupplementInfo> supplymentInfoList) {
            this.supplymentInfoList = supplymentInfoList;
        }

        /**
         * One row holding two amounts as strings, shouldPay and finalPay, with a showLine int
         * flag.
         */
        public static class BillSupplementInfo {

            private String title;
            private String shouldPay;
            /**
             * Reads 0 when unset; this class gives no other value a meaning.
             */
            private int showLine;
            /**
             * Stored separately from shouldPay; no difference or total is computed here.
             */
            private String finalPay;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getShouldPay() {
                return shouldPay;
            }

            public void setShouldPay(String shouldPay) {
                this.shouldPay = shouldPay;
            }

            public int getShowLine() {
                return showLine;
            }

            public void setShowLine(int showLine) {
                this.showLine = showLine;
            }

            public String getFinalPay() {
                return finalPay;
            }

            public void setFinalPay(String finalPay) {
                this.finalPay = finalPay;
            }
        }
    }

    /**
     * Bottom bar: a title, a total amount and an action button described by BillButtonInfo.
     */
    public static class BillSupplementBottom {

        private String title;
        private BillMoneyInfo totalMoneyInfo;
        /**
         * Button carries type and style codes, a target with its parameter and an optional alert;
         * null when none was set.
         */
        private BillButtonInfo buttonInfo;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public BillMoneyInfo getTotalMoneyInfo() {
            return totalMoneyInfo;
        }

        public void setTotalMoneyInfo(BillMoneyInfo totalMoneyInfo) {
            this.totalMoneyInfo = totalMoneyInfo;
        }

        public BillButtonInfo getButtonInfo() {
            return buttonInfo;
        }

        public void setButtonInfo(BillButtonInfo buttonInfo) {
            this.buttonInfo = buttonInfo;
        }
    }

    /**
     * List section: a title plus the cards, each a BillSupplementCard with its own detail rows.
     */
    public static class BillSupplementCardList {

        private String listTitle;
        private List<BillSupplementCard> supplymentBillCard;

        public String getListTitle() {
            return listTitle;
        }

        public void setListTitle(String listTitle) {
            this.listTitle = listTitle;
        }

        public List<BillSupplementCard> getSupplymentBillCard() {
            return supplymentBillCard;
        }

        /**
         * Stores the given list reference; later edits by the caller show through
         * getSupplymentBillCard.
         */
        public void setSupplymentBillCard(List<BillSupplementCard> supplymentBillCard) {
            this.supplymentBillCard = supplymentBillCard;
        }
    }
}
