/*
 * Root model of the bill page: a list of tabs with the index of the tab to select first, plus top
 * and bottom areas. Each BillTab carries a title, an empty-state text and its cards; each
 * BillTabCard combines header texts, a bottom tip, a BillCardInfo button and two lists of
 * BillCostItem rows. BillTopInfo holds the total as BillMoneyInfo, left and right titles, a tip
 * string, split money details and a BillBottomTip whose displayData is a BillTitleList. All fields
 * are plain references with no defaults or checks, so any level may be null.
 */
package com.zaldevex.commonpage.billpage.model;

import java.util.List;

public class BillPageData {

    /**
     * tab数据
     */
    private List<BillTab> billTabList;
    /**
     * 默认选中的页面索引
     */
    private int defaultSelectTabIndex;
    /**
     * 顶部信息
     */
    private BillTopInfo topInfo;
    /**
     * 底部信息
     */
    private BillBottomInfo bottomInfo;

    /**
     * Returns the top area, or null until setTopInfo runs.
     */
    public BillTopInfo getTopInfo() {
        return topInfo;
    }

    public void setTopInfo(BillTopInfo topInfo) {
        this.topInfo = topInfo;
    }

    /**
     * Returns the stored list itself; adding or removing tabs through it changes this page.
     */
    public List<BillTab> getBillTabList() {
        return billTabList;
    }

    public void setBillTabList(List<BillTab> billTabList) {
        this.billTabList = billTabList;
    }

    /**
     * Returns 0 when never set, which points at the first tab if a caller uses it as an index.
     */
    public int getDefaultSelectTabIndex() {
        return defaultSelectTabIndex;
    }

    /**
     * Any int is accepted; nothing here checks it against billTabList, so with two tabs a value of
     * 2 or -1 is passed on unchanged and billTabList.get(index) would throw
     * IndexOutOfBoundsException.
     */
    public void setDefaultSelectTabIndex(int defaultSelectTabIndex) {
        this.defaultSelectTabIndex = defaultSelectTabIndex;
    }

    /**
     * Bottom area reuses BillBottomInfo; null until set.
     */
    public BillBottomInfo getBottomInfo() {
        return bottomInfo;
    }

    public void setBottomInfo(BillBottomInfo bottomInfo) {
        this.bottomInfo = bottomInfo;
    }

    /**
     * 顶部 Tabs
     */
    public static class BillTab {
        private String billTabTitle;
        /**
         * Empty-state text of the tab; nothing here looks at billCardList to decide whether it
         * applies.
         */
        private String emptyTip;
        /**
         * Cards of this tab; null and an empty list are distinct states for readers.
         */
        private List<BillTabCard> billCardList;

        public String getBillTabTitle() {
            return billTabTitle;
        }

        public void setBillTabTitle(String billTabTitle) {
            this.billTabTitle = billTabTitle;
        }

        public List<BillTabCard> getBillCardList() {
            return billCardList;
        }

        /**
         * Keeps the passed list reference, so the caller and this tab share one list.
         */
        public void setBillCardList(List<BillTabCard> billCardList) {
            this.billCardList = billCardList;
        }

        public String getEmptyTip() {
            return emptyTip;
        }

        public void setEmptyTip(String emptyTip) {
            this.emptyTip = emptyTip;
        }

        /**
         * 总价格和费用详情卡片
         */
        public static class BillTabCard {
            /**
             * 卡片类型
             */
            private int cardStyle;
            /**
             * 卡片顶部头像
             */
            private String icon;
            /**
             * 卡片顶部标题
             */
            private String title;
            /**
             * 卡片顶部周期
             */
            private String period;
            /**
             * 卡片底部提示消息
             */
            private BillTipInfo bottomTip;
            /**
             * 卡片底部按钮
             */
            private BillCardInfo billCardButton;
            /**
             * 账单左侧列表数据
             */
            private List<BillCostItem> billDetailOne;
            /**
             * 账单右侧列表数据
             */
            private List<BillCostItem> billDetailTwo;

            /**
             * Card type code; reads 0 when setCardStyle was never called, and any int is accepted.
             */
            public int getCardStyle() {
                return cardStyle;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            /**
             * Period is a String here, unlike the int period of BillCardInfo, so no arithmetic
             * applies to it.
             */
            public String getPeriod() {
                return period;
            }

            public void setPeriod(String period) {
                this.period = period;
            }

            public BillTipInfo getBottomTip() {
                return bottomTip;
            }

            public void setBottomTip(BillTipInfo bottomTip) {
                this.bottomTip = bottomTip;
            }

            /**
             * Returns the BillCardInfo button model; null when none was set.
             */
            public BillCardInfo getBillCardButton() {
                return billCardButton;
            }

            public void setBillCardButton(BillCardInfo billCardButton) {
                this.billCardButton = billCardButton;
            }

            /**
             * Left and right lists share the BillCostItem type; which side a row belongs to is
             * decided only by the setter that stored it.
             */
            public List<BillCostItem> getBillDetailOne() {
                return billDetailOne;
            }

            public void setBillDetailOne(List<BillCostItem> billDetailOne) {
                this.billDetailOne = billDetailOne;
            }

            public List<BillCostItem> getBillDetailTwo() {
                return billDetailTwo;
            }

            public void setBillDetailTwo(List<BillCostItem> billDetailTwo) {
                this.billDetailTwo = billDetailTwo;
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

            /**
             * Tip line with an icon, a text and a color string, each returned exactly as stored.
             */
            public static class BillTipInfo {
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

    /**
     * 标题信息
     */
    public static class BillTopInfo {
        /**
         * 卡片背景图片
         */
        private String topBackground;
        /**
         * 卡片总价信息
         */
        private BillMoneyInfo totalMoneyInfo;
        /**
         * 卡片左侧标题
         */
        private String totalMoneyLeftTitle;
        /**
         * 卡片右侧标题
         */
        private String totalMoneyRightTitle;
        /**
         * 卡片底部标题
         */
        private String tips;
        /**
         * 金额计算式
         */
        private BillBottomTip cardBottomTip;
        /**
         * 卡片分裂详细费用
         */
        private List<BillMoneyDetail> moneyDetailList;

        public String getTopBackground() {
            return topBackground;
        }

        public void setTopBackground(String topBackground) {
            this.topBackground = topBackground;
        }

        /**
         * Total amount reuses BillMoneyInfo, the same type used by the supplement page's top card
         * and bottom bar.
         */
        public BillMoneyInfo getTotalMoneyInfo() {
            return totalMoneyInfo;
        }

        public void setTotalMoneyInfo(BillMoneyInfo totalMoneyInfo) {
            this.totalMoneyInfo = totalMoneyInfo;
        }

        public String getTotalMoneyLeftTitle() {
            return totalMoneyLeftTitle;
        }

        /**
         * Returns the calculation tip, which bundles an icon, a title, an info text and a
         * BillTitleList of left/right rows; null until set.
         */
        public BillBottomTip getCardBottomTip() {
            return cardBottomTip;
        }

        public void setCardBottomTip(BillBottomTip cardBottomTip) {
            this.cardBottomTip = cardBottomTip;
        }

        public void setTotalMoneyLeftTitle(String totalMoneyLeftTitle) {
            this.totalMoneyLeftTitle = totalMoneyLeftTitle;
        }

        /**
         * Split amounts as BillMoneyDetail pairs; stored and returned as the same list reference.
         */
        public List<BillMoneyDetail> getMoneyDetailList() {
            return moneyDetailList;
        }

        public void setMoneyDetailList(List<BillMoneyDetail> moneyDetailList) {
            this.moneyDetailList = moneyDetailList;
        }

        public String getTotalMoneyRightTitle() {
            return totalMoneyRightTitle;
        }

        public void setTotalMoneyRightTitle(String totalMoneyRightTitle) {
            this.totalMoneyRightTitle = totalMoneyRightTitle;
        }

        /**
         * Single tip string, kept apart from the fields of cardBottomTip.
         */
        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }


        /**
         * 分裂费用
         */
        public static class BillMoneyDetail {
            /**
             * Description and amount are both strings; the amounts in the list are not parsed or
             * summed, so nothing here checks them against the total.
             */
            private String moneyDesc;
            private String money;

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

        /**
         * Groups an icon, a title, an info text and a BillTitleList; each part is optional and
         * none depends on another.
         */
        public static class BillBottomTip {
            /**
             * 底部提示icon
             */
            private String icon;
            private String tipTitle;
            private String tipInfo;
            /**
             * Nested list of titled rows; null when the tip has no list.
             */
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
    }
}
