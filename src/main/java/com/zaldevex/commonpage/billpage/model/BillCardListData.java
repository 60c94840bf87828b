/*
 * Models the bill tab's card list as a tree of nested static classes: a group with a title,
 * subtitle and sections; each section with its items; each item with summary texts and an
 * expandable content made of a head and a detail list of left/right rows. Readers walk showData,
 * then cards, subItems, content, and finally head or detail.items. Nothing initialises any field,
 * so every level may be null. Lists are stored and returned as the same references, so changes a
 * caller makes to a returned list show up in this object.
 */
package com.zaldevex.commonpage.billpage.model;

import java.util.List;

/**
 * 账单 Tab 卡片信息
 */
public class BillCardListData {

    /**
     * 卡片数据
     */
    private BillCardGroup showData;

    /**
     * Returns null until setShowData is called; callers have to check it before reading the group.
     */
    public BillCardGroup getShowData() {
        return showData;
    }

    public void setShowData(BillCardGroup showData) {
        this.showData = showData;
    }

    /**
     * 账单列表数据
     */
    public static class BillCardGroup {
        private String title;
        private String subtitle;
        /**
         * Sections in the order the list holds them; null and an empty list are different states
         * that readers have to handle separately.
         */
        private List<BillCardSection> cards;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public List<BillCardSection> getCards() {
            return cards;
        }

        /**
         * Stores the reference without copying, so later edits to the passed list are visible
         * through getCards.
         */
        public void setCards(List<BillCardSection> cards) {
            this.cards = cards;
        }

        /**
         * 账单列表的账单单位
         */
        public static class BillCardSection {
            private String title;
            /**
             * Items of this section, kept in the list's own order; null until set.
             */
            private List<BillSubItem> subItems;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<BillSubItem> getSubItems() {
                return subItems;
            }

            public void setSubItems(List<BillSubItem> subItems) {
                this.subItems = subItems;
            }

            /**
             * 账单具体的 item
             */
            public static class BillSubItem {
                /**
                 * These three texts share names with the fields of BillItemHead, but the two sets
                 * are stored separately and nothing copies one into the other.
                 */
                private String leftTitle;
                private String rightTitle;
                private String leftSubtitle;
                /**
                 * Both colors are plain strings; no format is checked, so any text passed in is
                 * returned as given.
                 */
                private String titleColor;
                private String pointColor;
                /**
                 * Optional expandable content of the item; when null, only the summary texts and
                 * colors above are available.
                 */
                private BillItemContent content;

                public String getLeftTitle() {
                    return leftTitle;
                }

                public void setLeftTitle(String leftTitle) {
                    this.leftTitle = leftTitle;
                }

                public String getRightTitle() {
                    return rightTitle;
                }

                public void setRightTitle(String rightTitle) {
                    this.rightTitle = rightTitle;
                }

                public String getLeftSubtitle() {
                    return leftSubtitle;
                }

                public void setLeftSubtitle(String leftSubtitle) {
                    this.leftSubtitle = leftSubtitle;
                }

                public String getTitleColor() {
                    return titleColor;
                }

                public void setTitleColor(String titleColor) {
                    this.titleColor = titleColor;
                }

                public String getPointColor() {
                    return pointColor;
                }

                public void setPointColor(String pointColor) {
                    this.pointColor = pointColor;
                }

                public BillItemContent getContent() {
                    return content;
                }

                public void setContent(BillItemContent content) {
                    this.content = content;
                }

                /**
                 * Pairs a head and a detail for one item; either may be null independently of the
                 * other.
                 */
                public static class BillItemContent {
                    private BillItemHead head;
                    private BillItemDetail detail;

                    public BillItemHead getHead() {
                        return head;
                    }

                    public void setHead(BillItemHead head) {
                        this.head = head;
                    }

                    public BillItemDetail getDetail() {
                        return detail;
                    }

                    public void setDetail(BillItemDetail detail) {
                        this.detail = detail;
                    }

                    public static class BillItemDetail {
                        /**
                         * Trailing text kept apart from the rows list; it is not built from the
                         * rows.
                         */
                        private String bottomContent;
                        /**
                         * Rows of left/right string pairs; stored and returned by reference, in
                         * list order.
                         */
                        private List<BillDetailRow> items;

                        public String getBottomContent() {
                            return bottomContent;
                        }

                        public void setBottomContent(String bottomContent) {
                            this.bottomContent = bottomContent;
                        }

                        public List<BillDetailRow> getItems() {
                            return items;
                        }

                        public void setItems(List<BillDetailRow> items) {
                            this.items = items;
                        }

                        /**
                         * One left/right text pair; both sides are independent strings and either
                         * may be null.
                         */
                        public static class BillDetailRow {
                            private String leftTitle;
                            private String rightTitle;

                            public String getLeftTitle() {
                                return leftTitle;
                            }

                            public void setLeftTitle(String leftTitle) {
                                this.leftTitle = leftTitle;
                            }

                            public String getRightTitle() {
                                return rightTitle;
                            }

                            public void setRightTitle(String rightTitle) {
                                this.rightTitle = rightTitle;
                            }
                        }
                    }

                    /**
                     * Head of the expanded content: an icon string plus its own left title, right
                     * title and left subtitle.
                     */
                    public static class BillItemHead {
                        /**
                         * Icon is only a string reference; nothing here loads or checks it.
                         */
                        private String icon;
                        private String leftTitle;
                        private String rightTitle;
                        private String leftSubtitle;

                        public String getIcon() {
                            return icon;
                        }

                        public void setIcon(String icon) {
                            this.icon = icon;
                        }

                        public String getLeftTitle() {
                            return leftTitle;
                        }

                        public void setLeftTitle(String leftTitle) {
                            this.leftTitle = leftTitle;
                        }

                        public String getRightTitle() {
                            return rightTitle;
                        }

                        public void setRightTitle(String rightTitle) {
                            this.rightTitle = rightTitle;
                        }

                        public String getLeftSubtitle() {
                            return leftSubtitle;
                        }

                        public void setLeftSubtitle(String leftSubtitle) {
                            this.leftSubtitle = leftSubtitle;
                        }
                    }
                }
            }
        }
    }

}
