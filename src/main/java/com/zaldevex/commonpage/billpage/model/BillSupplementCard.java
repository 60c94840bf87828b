/*
 * A supplement bill card with an icon, a title and a list of detail rows, each row a
 * BillSupplementDetail of title, subtitle and color. BillSupplementPage collects these cards in
 * its card list, and the detail list is kept by reference.
 */
package com.zaldevex.commonpage.billpage.model;

import java.util.List;

public class BillSupplementCard {

    private String icon;
    private String title;
    private List<BillSupplementDetail> detail;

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

    public List<BillSupplementDetail> getDetail() {
        return detail;
    }

    public void setDetail(List<BillSupplementDetail> detail) {
        this.detail = detail;
    }

    /**
     * One detail row; color is an unchecked string stored beside the two texts, and any field may
     * be null.
     */
    public static class BillSupplementDetail {

        private String title;
        private String subTitle;
        private String color;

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

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }
}
