/*
 * Holds the content of a supplement-bill page as a tree of plain data objects with no logic. The
 * outer object groups a page title, a status block, a top card, a bottom block and a card list,
 * and each of these is a nested static type with its own fields. Every method is a getter or a
 * setter that reads or stores one field, so nothing is validated, defaulted or copied. Object and
 * list fields stay null until set, so a caller walking down the tree must check each level.
 * BillMoneyInfo and BillSupplementCard come from another package, and ButtonInfoBean has no
 * import, so it is a type of this same package.
 */
package com.zaldevex.bean;

import java.util.List;
import com.zaldevex.commonpage.billpage.model.BillMoneyInfo;
import com.zaldevex.commonpage.billpage.model.BillSupplementCard;

/**
 * Each setter stores the reference it is given. A caller that keeps a nested object and changes it
 * later also changes what this page object returns, because no getter hands back a copy.
 */
public class SupplementBillBean {

    private String pageTitle;
    private SupplymentBillStatusBean supplymentBillStatus;
    private TopInfoCardBean topInfoCard;
    private BottomInfoBean bottomInfo;
    private SupplymentBillCardListBean supplymentBillCardList;

    public String getPageTitle() {
        return pageTitle;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public SupplymentBillStatusBean getSupplymentBillStatus() {
        return supplymentBillStatus;
    }

    public void setSupplymentBillStatus(SupplymentBillStatusBean supplymentBillStatus) {
        this.supplymentBillStatus = supplymentBillStatus;
    }

    public TopInfoCardBean getTopInfoCard() {
        return topInfoCard;
    }

    public void setTopInfoCard(TopInfoCardBean topInfoCard) {
        this.topInfoCard = topInfoCard;
    }

    public BottomInfoBean getBottomInfo() {
        return bottomInfo;
    }

    public void setBottomInfo(BottomInfoBean bottomInfo) {
        this.bottomInfo = bottomInfo;
    }

    public SupplymentBillCardListBean getSupplymentBillCardList() {
        return supplymentBillCardList;
    }

    public void setSupplymentBillCardList(SupplymentBillCardListBean supplymentBillCardList) {
        this.supplymentBillCardList = supplymentBillCardList;
    }

    /**
     * The icon and the status text are independent strings. Either can be null while the other is
     * set, and nothing here ties one to the other.
     */
    public static class SupplymentBillStatusBean {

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
     * The title and its bold part are kept as two separate strings, and nothing here joins them.
     * The card also holds a money summary and a list of rows. The list is stored by reference, so
     * adding to the list returned by getSupplymentInfoList changes this card.
     */
    public static class TopInfoCardBean {

        private String title;
        private String titleBold;
        /**
         * TopInfoCardBean and BottomInfoBean both use the same BillMoneyInfo type, so a
         * change to that type affects both cards.
         */
        private BillMoneyInfo totalMoneyInfo;
        /**
         * This list is null when it was never set, which is not the same as an empty list. Code
         * that loops over the rows must check for null first.
         */
        private List<SupplymentInfoListBean> supplymentInfoList;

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

        public List<SupplymentInfoListBean> getSupplymentInfoList() {
            return supplymentInfoList;
        }

        public void setSupplymentInfoList(List<SupplymentInfoListBean> supplymentInfoList) {
            this.supplymentInfoList = supplymentInfoList;
        }

        /**
         * One row of the top card. shouldPay and finalPay are both plain text, so nothing here
         * computes a sum or a difference. Any comparison of the two amounts has to parse them
         * first.
         */
        public static class SupplymentInfoListBean {

            private String title;
            private String shouldPay;
            /**
             * Because this is an int, it reads 0 when never set, and a reader can't tell that
             * apart from an explicit 0.
             */
            private int showLine;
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
     * The bottom block keeps its own BillMoneyInfo reference. The top card and this block may
     * point to the same instance or to two different ones, since each setter stores whatever it
     * receives.
     */
    public static class BottomInfoBean {

        private String title;
        private BillMoneyInfo totalMoneyInfo;
        /**
         * ButtonInfoBean is referenced here and in TerminationContractDetailBean.BottomInfoBean. A
         * change to that type therefore reaches both pages.
         */
        private ButtonInfoBean buttonInfo;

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

        public ButtonInfoBean getButtonInfo() {
            return buttonInfo;
        }

        public void setButtonInfo(ButtonInfoBean buttonInfo) {
            this.buttonInfo = buttonInfo;
        }
    }

    /**
     * The list title is a separate string from the cards, and the card elements are
     * BillSupplementCard objects from another package. The list is null until set and is held by
     * reference, so changes made through the getter show up on this object.
     */
    public static class SupplymentBillCardListBean {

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

        public void setSupplymentBillCard(List<BillSupplementCard> supplymentBillCard) {
            this.supplymentBillCard = supplymentBillCard;
        }
    }
}
