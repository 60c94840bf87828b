/*
 * Generic base for table-style home-page payloads: header strings, chart and filter data, tips, a
 * second-level popup flag and a nested list of table cells. The type parameter fixes the cell
 * type, so a subclass that binds T to its own TableDataBean subclass gets typed cells back from
 * getTableData. Fields are protected so subclasses can reach them directly. Access here goes
 * through plain getters and setters with no checks.
 */
package com.gallera.management.model;

import com.gallera.commonlib.bean.CommonFilterModel;
import com.gallera.commonlib.model.PieChartBean;
import com.gallera.commonlib.model.TipsModel;

import java.util.List;

/**
 * 运营首页，周期、月度接口数据 基类
 */
public class ManagementBaseModel<T extends ManagementBaseModel.TableDataBean> {

    /** 表格标识码 */

    protected String tableCode;

    /** PieChart数据 */

    protected List<PieChartBean.PieChart> pieChart;

    /** 基将筛选数据 */

    protected List<CommonFilterModel> baseData;

    /** 是否有二级弹窗 */

    protected boolean isMore;

    /** title */

    protected String title = "";

    /** updateTime */

    protected String updateTime = "";

    /** tips */

    protected List<TipsModel> tips;

    /** tableData */

    protected List<List<T>> tableData;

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
     * Two accessor pairs share the isMore field: this primitive pair and the Boolean pair further
     * down.
     */
    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean more) {
        isMore = more;
    }

    /**
     * Starts as the empty string, so it is non-null unless a caller sets null; updateTime follows
     * the same rule.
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
     * Outer list of inner lists of T; null until set, and returned by reference, so edits through
     * it change this model.
     */
    public List<List<T>> getTableData() {
        return tableData;
    }

    public void setTableData(List<List<T>> tableData) {
        this.tableData = tableData;
    }

    /**
     * Boxes the primitive field, so this never returns null.
     */
    public Boolean getMore() {
        return isMore;
    }

    /**
     * Unboxes into the primitive field, so passing null throws NullPointerException.
     */
    public void setMore(Boolean more) {
        isMore = more;
    }

    /**
     * Cell model shared by subclasses; its fields are protected so a subclass cell type can read
     * them without accessors.
     */
    public static class TableDataBean {

        /** 显示内容 */
        protected String text;
        /** 是否支持排序 */
        protected int isCanSort;
        /** 是否支持点击 1:是 0:否 */
        protected int isCanClick;
        /** 标识码 */
        protected String code;
        /** 排序类型 */
        protected Boolean orderType;
        /** 字体颜色 */
        protected String color;
        /** 点击内容 */
        protected String clickContent;
        /** 上升标记 */
        protected Boolean isHigh;
        /** 跳转路由 */
        protected String jumpRoute;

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
         * Returns a Boolean rather than a boolean, so the result is null when the flag was never
         * set; isOrderType behaves the same way.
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

        /**
         * Plain int flag that defaults to 0 when never set; isCanClick is stored the same way.
         */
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

        /**
         * Stores the argument, named keepFlow, as the display text.
         */
        public void setText(String keepFlow) {
            this.text = keepFlow;
        }
    }
}
