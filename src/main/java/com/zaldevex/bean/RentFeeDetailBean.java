/*
 * Describes a rent fee detail page as a tree of plain beans. The top holds a TopInfoBean summary
 * card and a list of BillTabListBean tabs, with defaultSelectTabIndex naming the tab to show
 * first. A top card has a background, left and right titles, a BillMoneyInfo total, a
 * CardBottomTipBean and a list of MoneyDetailListBean amounts. Each tab has a title, an
 * empty-state tip and BillCardListBean cards. Each card has a style code, icon, title and period,
 * a bottom tip, a button and two lists of RentFeeTopBillItemBean cost lines. Every getter returns
 * the stored reference as set, so nested objects and lists are shared, not copied.
 */
package com.zaldevex.bean;

import java.util.List;
import com.zaldevex.commonpage.billpage.model.BillMoneyInfo;
import com.zaldevex.commonpage.billpage.model.BillTitleList;

public class RentFeeDetailBean {

    private TopInfoBean topInfo;
    /**
     * Reads as 0 when unset. Nothing here compares it with billTabList's size, so a caller that
     * indexes the list with it must check the range first; for example, index 2 with two tabs
     * would be out of bounds.
     */
    private int defaultSelectTabIndex;
    /**
     * Null until set; an empty list is kept as empty, and nothing here replaces it with a default.
     */
    private List<BillTabListBean> billTabList;

    public TopInfoBean getTopInfo() {
        return topInfo;
    }

    public void setTopInfo(TopInfoBean topInfo) {
        this.topInfo = topInfo;
    }

    public int getDefaultSelectTabIndex() {
        return defaultSelectTabIndex;
    }

    public void setDefaultSelectTabIndex(int defaultSelectTabIndex) {
        this.defaultSelectTabIndex = defaultSelectTabIndex;
    }

    public List<BillTabListBean> getBillTabList() {
        return billTabList;
    }

    public void setBillTabList(List<BillTabListBean> billTabList) {
        this.billTabList = billTabList;
    }

    /**
     * Summary card data; all of its text values are Strings, and its total amount uses
     * BillMoneyInfo from the bill page model.
     */
    public static class TopInfoBean {

        private String topBackground;
        /**
         * The left and right titles are stored separately, so setting one leaves the other
         * unchanged.
         */
        private String totalMoneyLeftTitle;
        private String totalMoneyRightTitle;
        private BillMoneyInfo totalMoneyInfo;
        private CardBottomTipBean cardBottomTip;
        /**
         * Free text, stored and returned without formatting.
         */
        private String tips;
        /**
         * Ordered money/description pairs, kept in the order they were set.
         */
        private List<MoneyDetailListBean> moneyDetailList;

        public String getTopBackground() {
            return topBackground;
        }

        public void setTopBackground(String topBackground) {
            this.topBackground = topBackground;
        }

        public BillMoneyInfo getTotalMoneyInfo() {
            return totalMoneyInfo;
        }

        public void setTotalMoneyInfo(BillMoneyInfo totalMoneyInfo) {
            this.totalMoneyInfo = totalMoneyInfo;
        }

        public String getTotalMoneyLeftTitle() {
            return totalMoneyLeftTitle;
        }

        public void setTotalMoneyLeftTitle(String totalMoneyLeftTitle) {
            this.totalMoneyLeftTitle = totalMoneyLeftTitle;
        }

        public CardBottomTipBean getCardBottomTip() {
            return cardBottomTip;
        }

        public void setCardBottomTip(CardBottomTipBean cardBottomTip) {
            this.cardBottomTip = cardBottomTip;
        }

        public List<MoneyDetailListBean> getMoneyDetailList() {
            return moneyDetailList;
        }

        public void setMoneyDetailList(List<MoneyDetailListBean> moneyDetailList) {
            this.moneyDetailList = moneyDetailList;
        }

        public String getTotalMoneyRightTitle() {
            return totalMoneyRightTitle;
        }

        public void setTotalMoneyRightTitle(String totalMoneyRightTitle) {
            this.totalMoneyRightTitle = totalMoneyRightTitle;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }




        /**
         * A tip row shown under the summary card; alongside its icon, title and info text it
         * carries a BillTitleList in displayData.
         */
        public static class CardBottomTipBean {

            private String icon;
            private String tipTitle;
            private String tipInfo;
            private BillTitleList displayData;

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getTipTitle() {
                return tipTitle;
            }

            public void setTipTitle(String tipTitle) {
                this.tipTitle = tipTitle;
            }

            public String getTipInfo() {
                return tipInfo;
            }

            public void setTipInfo(String tipInfo) {
                this.tipInfo = tipInfo;
            }

            public BillTitleList getDisplayData() {
                return displayData;
            }

            public void setDisplayData(BillTitleList displayData) {
                this.displayData = displayData;
            }
        }

        /**
         * One amount and its description; the amount is a String, so no number formatting or
         * rounding happens here.
         */
        public static class MoneyDetailListBean {

            private String money;
            private String moneyDesc;

            public String getMoneyDesc() {
                return moneyDesc;
            }

            public void setMoneyDesc(String moneyDesc) {
                this.moneyDesc = moneyDesc;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }
        }
    }

    /**
     * A single tab: its title, an emptyTip string, and the cards listed under it.
     */
    public static class BillTabListBean {

        private String billTabTitle;
        /**
         * Held alongside billCardList and independent of it; nothing here decides when it applies
         * to a null or empty card list.
         */
        private String emptyTip;
        private List<BillCardListBean> billCardList;

        public String getBillTabTitle() {
            return billTabTitle;
        }

        public void setBillTabTitle(String billTabTitle) {
            this.billTabTitle = billTabTitle;
        }

        public List<BillCardListBean> getBillCardList() {
            return billCardList;
        }

        public void setBillCardList(List<BillCardListBean> billCardList) {
            this.billCardList = billCardList;
        }

        public String getEmptyTip() {
            return emptyTip;
        }

        public void setEmptyTip(String emptyTip) {
            this.emptyTip = emptyTip;
        }



        /**
         * One bill card within a tab, holding a style code, text fields, an optional bottom tip
         * and button, and two cost-line lists.
         */
        public static class BillCardListBean {

            /**
             * An integer style code that reads as 0 when unset; this class gives no meaning to any
             * value.
             */
            private int cardStyle;
            private String icon;
            private String title;
            private String period;
            private BottomTipBean bottomTip;
            private BillCardButtonBean billCardButton;
            /**
             * billDetailOne and billDetailTwo share the RentFeeTopBillItemBean type but are
             * separate lists, so setting one leaves the other as it was.
             */
            private List<RentFeeTopBillItemBean> billDetailOne;
            private List<RentFeeTopBillItemBean> billDetailTwo;

            public int getCardStyle() {
                return cardStyle;
            }

            public void setCardStyle(int cardStyle) {
                this.cardStyle = cardStyle;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPeriod() {
                return period;
            }

            public void setPeriod(String period) {
                this.period = period;
            }

            public BottomTipBean getBottomTip() {
                return bottomTip;
            }

            public void setBottomTip(BottomTipBean bottomTip) {
                this.bottomTip = bottomTip;
            }

            public BillCardButtonBean getBillCardButton() {
                return billCardButton;
            }

            public void setBillCardButton(BillCardButtonBean billCardButton) {
                this.billCardButton = billCardButton;
            }

            public List<RentFeeTopBillItemBean> getBillDetailOne() {
                return billDetailOne;
            }

            public void setBillDetailOne(List<RentFeeTopBillItemBean> billDetailOne) {
                this.billDetailOne = billDetailOne;
            }

            public List<RentFeeTopBillItemBean> getBillDetailTwo() {
                return billDetailTwo;
            }

            public void setBillDetailTwo(List<RentFeeTopBillItemBean> billDetailTwo) {
                this.billDetailTwo = billDetailTwo;
            }




            /**
             * Tip text with an icon and a color string; the color is stored as text and is not
             * parsed here.
             */
            public static class BottomTipBean {

                private String icon;
                private String tipContent;
                private String color;

                public String getIcon() {
                    return icon;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public String getTipContent() {
                    return tipContent;
                }

                public void setTipContent(String tipContent) {
                    this.tipContent = tipContent;
                }

                public String getColor() {
                    return color;
                }

                public void setColor(String color) {
                    this.color = color;
                }
            }
        }
    }
}
