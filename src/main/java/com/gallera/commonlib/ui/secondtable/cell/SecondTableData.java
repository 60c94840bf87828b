/*
 * Carries one table payload as a plain bean: a nested list of cells plus a title, an update time,
 * a flag for more, tips, filter entries and pie chart slices, all set and read through accessors
 * that do no checking. The nested TableCell type holds per-cell text, style strings, integer flags
 * and an optional list of child cells of the same type, so one cell can carry a tree of sub-cells.
 */
package com.gallera.commonlib.ui.secondtable.cell;

import com.gallera.commonlib.bean.CommonFilterModel;
import com.gallera.commonlib.model.PieChartBean;
import com.gallera.commonlib.model.TipsModel;

import java.util.List;

public class SecondTableData {

    private String updateTime;
    /**
     * Outer list holds inner lists of cells; the raw TableCell type leaves the element type of
     * each cell's children unchecked.
     */
    private List<List<TableCell>> tableData;
    /**
     * Primitive, so it starts as false; isMore returns it directly and getMore returns it boxed.
     */
    private boolean more;
    private String title;
    private List<TipsModel> tips;

    private List<CommonFilterModel> baseData;

    private List<PieChartBean.PieChart> pieChart;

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
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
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

    public List<List<TableCell>> getTableData() {
        return tableData;
    }

    public void setTableData(List<List<TableCell>> tableData) {
        this.tableData = tableData;
    }

    /**
     * The self-referencing bound lets subElements hold cells of a TableCell subclass, while this
     * class itself uses TableCell raw.
     */
    public static class TableCell<T extends TableCell> {

        private String text;
        /**
         * Starts non-null, unlike the other string fields, so getIcon returns a non-null value
         * until setIcon is given null.
         */
        private String icon = "";
        private String code;
        /**
         * Starts as "center", so a cell built without setGravity keeps that value.
         */
        private String gravity = "center";
        private String textbColor;
        /**
         * Boxed, so it stays null until set; getOrderType and isOrderType both return this same
         * field.
         */
        private Boolean orderType;
        private String textb;

        private int headlineType;

        private String jumpRoute;
        /**
         * Boxed and null until setHigh is called, so unboxing getHigh on a fresh cell throws
         * NullPointerException.
         */
        private Boolean isHigh;
        private String color;
        /**
         * This and isCanClick are plain ints that read as 0 until set.
         */
        private int isCanSort;
        private int isCanClick;
        /**
         * Explicitly 0, the same value an unset int would already have.
         */
        private int layoutType = 0;

        /**
         * Starts at 1, unlike the other int flags here, which start at 0.
         */
        private int avoidSortFlag = 1;

        /**
         * Child cells of type T, null until setSubElements; each child can hold its own list, so
         * nesting can go to any depth.
         */
        private List<T> subElements;

        public Boolean getOrderType() {
            return orderType;
        }

        public int getAvoidSortFlag() {
            return avoidSortFlag;
        }

        public void setAvoidSortFlag(int avoidSortFlag) {
            this.avoidSortFlag = avoidSortFlag;
        }

        public List<T> getSubElements() {
            return subElements;
        }

        public void setSubElements(List<T> subElements) {
            this.subElements = subElements;
        }

        public int getHeadlineType() {
            return headlineType;
        }

        public void setHeadlineType(int headlineType) {
            this.headlineType = headlineType;
        }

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

        public void setHigh(Boolean isHigh) {
            this.isHigh = isHigh;
        }

        public String getJumpRoute() {
            return jumpRoute;
        }

        public void setJumpRoute(String jumpRoute) {
            this.jumpRoute = jumpRoute;
        }

        /**
         * Gives the same result as getOrderType, including null when orderType was never set.
         */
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
     * Boxes the primitive more field, so unlike the cell's Boolean getters it cannot return null.
     */
    public Boolean getMore() {
        return more;
    }

    /**
     * Overload of setMore taking a Boolean; a literal true or false picks the primitive overload,
     * and passing null here throws NullPointerException when unboxed into the primitive field.
     */
    public void setMore(Boolean more) {
        this.more = more;
    }
}
