/*
 * Holds one table payload as plain getters and setters: nested TableDataBean entries, pie chart
 * data, filter base data, tips, a title, an update time and a more flag. The class has no logic of
 * its own. The nested beans carry per-entry text, codes, integer flags and display defaults. The
 * more flag is stored as a primitive but has both a boolean and a Boolean accessor pair.
 */
package com.gallera.commonlib.model;

import com.gallera.commonlib.bean.CommonFilterModel;

import java.util.List;

public class CommonTableModel {
    /**
     * A two-level list of TableDataBean entries that stays null until set; nothing here checks
     * that the inner lists have the same length.
     */
    private List<List<TableDataBean>> tableData;
    private List<PieChartBean.PieChart> pieChart;
    private List<CommonFilterModel> baseData;
    /**
     * Primitive, so it defaults to false and is never null; both accessor pairs below read and
     * write this one field.
     */
    private boolean isMore;
    private String title;
    private String updateTime;
    private List<TipsModel> tips;

    public List<PieChartBean.PieChart> getPieChart() {
        return pieChart;
    }

    public void setPieChart(List<PieChartBean.PieChart> pieChart) {
        this.pieChart = pieChart;
    }

    public List<CommonFilterModel> getBaseData() {
        return baseData;
    }

    public void setBaseData(List<CommonFilterModel> baseData) {
        this.baseData = baseData;
    }

    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean more) {
        isMore = more;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public List<TipsModel> getTips() {
        return tips;
    }

    public void setTips(List<TipsModel> tips) {
        this.tips = tips;
    }

    public List<List<TableDataBean>> getTableData() {
        return tableData;
    }

    public void setTableData(List<List<TableDataBean>> tableData) {
        this.tableData = tableData;
    }

    /**
     * Boxes the primitive field, so this never returns null despite its Boolean type.
     */
    public Boolean getMore() {
        return isMore;
    }

    /**
     * Unboxes into the primitive field, so passing null throws NullPointerException. setMore(true)
     * and setMore(Boolean.TRUE) pick different overloads but store the same value.
     */
    public void setMore(Boolean more) {
        isMore = more;
    }

    public static class TableDataBean {
        private String text;
        private String code;
        /**
         * The int flags default to 0 when unset, and their values are not range-checked here.
         */
        private int isCanSort;
        private int isCanClick;
        private String textb;
        private String color;//颜色
        /**
         * Unlike the int flags, these Boolean objects stay null when unset, so unboxing getHigh()
         * or isOrderType() without a null check can throw.
         */
        private Boolean isHigh; // 是否高亮
        private Boolean orderType;
        private String jumpRoute;
        /**
         * These defaults hold only until a setter replaces them, and a setter call can store null.
         */
        private String gravity = "center";
        private String icon = "";
        private int layoutType = 0;
        private String textbColor;

        public String getTextbColor() {
            return textbColor;
        }

        public void setTextbColor(String textbColor) {
            this.textbColor = textbColor;
        }

        public String getGravity() {
            return gravity;
        }

        public void setGravity(String gravity) {
            this.gravity = gravity;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getLayoutType() {
            return layoutType;
        }

        public void setLayoutType(int layoutType) {
            this.layoutType = layoutType;
        }

        public String getTextb() {
            return textb;
        }

        public void setTextb(String textb) {
            this.textb = textb;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public Boolean getHigh() {
            return isHigh;
        }

        public void setHigh(Boolean high) {
            isHigh = high;
        }

        public String getJumpRoute() {
            return jumpRoute;
        }

        public void setJumpRoute(String jumpRoute) {
            this.jumpRoute = jumpRoute;
        }

        public Boolean isOrderType() {
            return orderType;
        }

        public void setOrderType(Boolean orderType) {
            this.orderType = orderType;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public int getIsCanSort() {
            return isCanSort;
        }

        public void setIsCanSort(int isCanSort) {
            this.isCanSort = isCanSort;
        }

        public int getIsCanClick() {
            return isCanClick;
        }

        public void setIsCanClick(int isCanClick) {
            this.isCanClick = isCanClick;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }


    }

    /**
     * A plain title and content pair with no defaults; both fields stay null until set.
     */
    public static class TipsBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
