/*
 * Standalone model for the city-level home-page table payload: header strings, chart and filter
 * data, tips, a second-level popup flag and a nested list of table cells. It mirrors
 * ManagementBaseModel field for field but does not extend it. Its TableDataBean adds a second
 * text, a layout type, an icon and a text gravity to the base cell fields. TipsBean is a separate
 * title/content pair, while the tips field holds TipsModel entries. All members are plain
 * accessors with no validation.
 */
package com.gallera.management.model;

import com.gallera.commonlib.bean.CommonFilterModel;
import com.gallera.commonlib.model.PieChartBean;
import com.gallera.commonlib.model.TipsModel;

import java.util.List;

/**
 * 运营首页，周期、月度接口数据
 */
public class ManagementCityModel {

    /** 表格标识码 */

    private String tableCode;

    /** PieChart数据 */

    private List<PieChartBean.PieChart> pieChart;

    /** 基将筛选数据 */

    private List<CommonFilterModel> baseData;

    /** 是否有二级弹窗 */

    private boolean isMore;

    /** title */

    private String title = "";


    /** updateTime */

    private String updateTime = "";

    /** tips */

    private List<TipsModel> tips;

    /** tableData */

    private List<List<TableDataBean>> tableData;

    public String getTableCode() {
        return tableCode;
    }

    public void setTableCode(String tableCode) {
        this.tableCode = tableCode;
    }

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

    /**
     * The primitive and Boolean accessor pairs below read and write the same isMore field.
     */
    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean more) {
        isMore = more;
    }

    /**
     * Defaults to the empty string rather than null, as does updateTime.
     */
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

    /**
     * Outer list of inner lists of cells, null until set; the list is returned by reference rather
     * than copied.
     */
    public List<List<TableDataBean>> getTableData() {
        return tableData;
    }

    public void setTableData(List<List<TableDataBean>> tableData) {
        this.tableData = tableData;
    }

    /**
     * Autoboxes the primitive field, so the result is never null.
     */
    public Boolean getMore() {
        return isMore;
    }

    /**
     * Auto-unboxes the argument, so a null value throws NullPointerException instead of clearing
     * the flag.
     */
    public void setMore(Boolean more) {
        isMore = more;
    }

    /**
     * Cell model with its own copy of the base cell fields plus layout extras; it is not a
     * subclass of ManagementBaseModel.TableDataBean, so the two types cannot be used in place of
     * each other.
     */
    public static class TableDataBean {

        /** 显示内容 */

        private String text;

        /** 是否支持排序 */

        private int isCanSort;

        /** 是否支持点击 1:是 0:否 */

        private int isCanClick;

        /** 标识码 */

        private String code;

        /** 排序类型 */

        private Boolean orderType;

        /** 字体颜色 */
        private String color;

        /** 点击内容 */
        private String clickContent;

        /** 上升标记 */
        private Boolean isHigh;

        /** 跳转路由 */
        private String jumpRoute;

        /** 显示内容 */
        private String textb;

        /** 布局类型 */
        private int layoutType = 0;

        /** icon */
        private String icon;

        /** textgravity */
        private String gravity = "center";

        /**
         * Starts as "center" until set, so a freshly built cell returns that value.
         */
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

        /**
         * Starts at 0 until set; this class gives no meaning to any particular value.
         */
        public int getLayoutType() {
            return layoutType;
        }

        public void setLayoutType(int layoutType) {
            this.layoutType = layoutType;
        }

        /**
         * Independent of text; setting one leaves the other unchanged.
         */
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

        public String getClickContent() {
            return clickContent;
        }

        public void setClickContent(String clickContent) {
            this.clickContent = clickContent;
        }

        /**
         * Boolean, so the result is null when never set; callers that unbox it need a null check.
         */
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

        /**
         * Returns a Boolean, so the result can be true, false, or null when never set.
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

        /**
         * Stored as an int flag defaulting to 0, not as a boolean.
         */
        public int getIsCanClick() {
            return isCanClick;
        }

        public void setIsCanClick(int isCanClick) {
            this.isCanClick = isCanClick;
        }

        public String getText() {
            return text;
        }

        /**
         * Stores the argument, named keepFlow, as the display text returned by getText.
         */
        public void setText(String keepFlow) {
            this.text = keepFlow;
        }
    }

    /** tipsModel */

    public static class TipsBean {

        /** title */

        private String title;
        /** content */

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
