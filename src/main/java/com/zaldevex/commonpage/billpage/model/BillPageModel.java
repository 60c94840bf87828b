/*
 * Plain data holders for the bill page display. The data is a title, a subtitle and a list of
 * rows, where each row has left and right text, color strings and optional nested content made of
 * items with text and a picture URL. The classes have only implicit no-argument constructors and
 * getter and setter pairs. Nothing here validates, copies or defaults a field, so any getter can
 * return null until its setter runs.
 */
package com.zaldevex.commonpage.billpage.model;

import java.util.List;

public class BillPageModel {

    /**
     * Stays null until setShowData is called, so readers must check it before descending.
     */
    private ShowData showData;

    public ShowData getShowData() {
        return showData;
    }

    public void setShowData(ShowData showData) {
        this.showData = showData;
    }

    /**
     * Top-level block holding the page heading text and the ordered rows shown beneath it.
     */
    public static class ShowData {
        private String title;
        private String subtitle;
        /**
         * The list is stored and returned by reference, so changes made through getList are seen
         * by every holder of this object.
         */
        private List<BillRow> list;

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

        public List<BillRow> getList() {
            return list;
        }

        public void setList(List<BillRow> list) {
            this.list = list;
        }

        /**
         * One row of the bill. The left and right texts sit on one line, and the color fields are
         * kept as raw strings that are never parsed here.
         */
        public static class BillRow {
            //左边文案
            private String leftTitle;
            //右边文案
            private String rightTitle;
            //栏左边下面描述
            private String leftSubtitle;
            //栏左边文案颜色
            private String titleColor;
            //圆点颜色
            private String pointColor;
            //展示内容
            private BillRowContent content;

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

            public BillRowContent getContent() {
                return content;
            }

            public void setContent(BillRowContent content) {
                this.content = content;
            }

            /**
             * Wraps the row's item list; a null content or a null item list leaves the row with no
             * items.
             */
            public static class BillRowContent {
                private List<BillItem> items;

                public List<BillItem> getItems() {
                    return items;
                }

                public void setItems(List<BillItem> items) {
                    this.items = items;
                }

                /**
                 * One detail entry under a row. It reuses the leftTitle and rightTitle names of
                 * BillRow but is a separate class that adds an optional picture URL.
                 */
                public static class BillItem {
                    // 说明文案
                    private String leftTitle;
                    // 说明描述
                    private String rightTitle;
                    // 照片url
                    private String picUrl;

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

                    public String getPicUrl() {
                        return picUrl;
                    }

                    public void setPicUrl(String picUrl) {
                        this.picUrl = picUrl;
                    }
                }
            }
        }
    }

}
