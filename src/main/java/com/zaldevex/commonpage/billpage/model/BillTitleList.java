/*
 * Titled list of rows, each a BillTitleListItem with a title and a right title; BillPageData's
 * BillBottomTip holds it as displayData.
 */
package com.zaldevex.commonpage.billpage.model;

import java.util.List;

public class BillTitleList {

    private String title;
    private List<BillTitleListItem> list;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<BillTitleListItem> getList() {
        return list;
    }

    public void setList(List<BillTitleListItem> list) {
        this.list = list;
    }

    /**
     * Row of two independent strings; either may be null and nothing pairs or validates them.
     */
    public static class BillTitleListItem {

        private String title;
        private String rightTitle;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getRightTitle() {
            return rightTitle;
        }

        public void setRightTitle(String rightTitle) {
            this.rightTitle = rightTitle;
        }
    }
}
