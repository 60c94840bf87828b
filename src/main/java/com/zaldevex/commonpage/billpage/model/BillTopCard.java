/*
 * Top card model wrapped under showData: a title, a subtitle, an optional picture block and a list
 * of left/right text rows. The picture block has its own title and a list of image URL strings.
 * Every field is a plain reference with no defaults, so readers meet null at any level until each
 * setter runs.
 */
package com.zaldevex.commonpage.billpage.model;

import java.util.List;

public class BillTopCard {


    private BillTopCardData showData;

    public BillTopCardData getShowData() {
        return showData;
    }

    public void setShowData(BillTopCardData showData) {
        this.showData = showData;
    }

    public static class BillTopCardData {
        private String title;
        private String subtitle;
        private BillTopCardPicture picture;
        /**
         * Rows of left/right text; the same list reference is stored and returned.
         */
        private List<BillTopCardItem> list;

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

        public BillTopCardPicture getPicture() {
            return picture;
        }

        public void setPicture(BillTopCardPicture picture) {
            this.picture = picture;
        }

        public List<BillTopCardItem> getList() {
            return list;
        }

        public void setList(List<BillTopCardItem> list) {
            this.list = list;
        }

        public static class BillTopCardItem {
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

        /**
         * Picture block: a title plus URL strings kept in list order; nothing here loads or checks
         * them.
         */
        public static class BillTopCardPicture {
            private String title;
            private List<String> picUrls;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<String> getPicUrls() {
                return picUrls;
            }

            /**
             * Stores the caller's list without copying; an empty list and null both reach readers
             * as given.
             */
            public void setPicUrls(List<String> picUrls) {
                this.picUrls = picUrls;
            }
        }
    }
}
