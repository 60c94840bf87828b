/*
 * Holds a generic table card: title, update time, tip list, base data entries, optional pie chart
 * slices, a table code and a grid of TableDataBean cells. tableData is row-major, outer list by
 * row and inner list by cell. Each cell carries its own text, colours, icon placement and flags
 * for sorting, clicking and highlighting. The isMore flag has two accessor pairs, one primitive
 * and one boxed, and both read and write the same field. Apart from accessors there is no logic
 * here.
 */
package com.gallera.management.model;

import com.gallera.commonlib.bean.CommonFilterModel;
import com.gallera.commonlib.model.PieChartBean;
import com.gallera.commonlib.model.TipsModel;

import java.util.List;

public class K4CommonTableModel {

    /**
     * baseData : [{"key":"单价","value":"1.010","unit":"万元/㎡","valueColor":"","isHide":1},{"key":"成交量","value":"7","unit":"单","valueColor":"","isHide":1},{"key":"面积","value":"26,136","unit":"㎡","valueColor":"","isHide":1},{"key":"签约数","value":"-4","unit":"单","valueColor":"0","isHide":1}]
     * title : 西直门-月表现
     * tips : [{"title":"成交量：主要指标","content":"近1个月内公司在公司管理城市的成交房源数量\n本周1日至今日，未成交的房源面积"},{"title":"签约数：副指标","content":"近1个月内公司在公司管理城市的签约房源数量"},{"title":"面积：副指标","content":"近1个月内，新获取房源的面积"},{"title":"单价(万元/㎡)：副指标","content":"参与外转时有效，0元视为无效数据"}]
     * updateTime : 2022-10-17 13:11:38
     * isMore : false
     * tableData : [[{"textb":"租赁市场","color":"#F8F8F8","textbColor":"#656565","icon":"","layoutType":0},{"text":"本月表现","color":"#F8F8F8","textbColor":"#656565","icon":"","layoutType":0},{"text":"成交单均租金","color":"#F8F8F8","textbColor":"#656565","icon":"","layoutType":0},{"text":"实收单均租金","color":"#F8F8F8","textbColor":"#656565","icon":"","layoutType":0},{"text":"长租签约","color":"#F8F8F8","textbColor":"#656565","icon":"","layoutType":0},{"text":"预定","color":"#F8F8F8","textbColor":"#656565","icon":"","layoutType":0},{"text":"成交房源面积","color":"#F8F8F8","textbColor":"#656565","icon":"","layoutType":0},{"text":"托管成交","color":"#F8F8F8","textbColor":"#656565","icon":"","layoutType":0},{"text":"合同到期","color":"#F8F8F8","textbColor":"#656565","icon":"","layoutType":0}],[{"text":"显示数","color":"#F8F8F8","textbColor":"#656565","icon":"","layoutType":0},{"text":"13","color":"","textbColor":"#656565","icon":"","layoutType":0},{"text":"4,193.36","color":"","textbColor":"#656565","icon":"","layoutType":0},{"text":"4,193.36","color":"","textbColor":"#656565","icon":"","layoutType":0},{"text":"9","color":"","textbColor":"#656565","icon":"","layoutType":0},{"text":"3","color":"","textbColor":"#656565","icon":"","layoutType":0},{"text":"310.71","color":"","textbColor":"#656565","icon":"","layoutType":0},{"text":"0","color":"","textbColor":"#656565","icon":"","layoutType":0},{"text":"0","color":"","textbColor":"#656565","icon":"","layoutType":0}]]
     */

    private String title;
    private String updateTime;
    private boolean isMore;
    private int titleLines;
    /**
     * Pie chart slices of the type nested in PieChartBean; null until set.
     */
    private List<PieChartBean.PieChart>pieChart;
    private List<CommonFilterModel> baseData;
    private List<TipsModel> tips;
    /**
     * Row-major grid: tableData.get(r).get(c) is the cell at row r, column c. Each inner list is
     * independent, so rows need not all be the same length.
     */
    private List<List<TableDataBean>> tableData;
    private String tableCode;

    public String getTableCode() {
        return tableCode;
    }

    public void setTableCode(String tableCode) {
        this.tableCode = tableCode;
    }

    public int getTitleLines() {
        return titleLines;
    }

    public void setTitleLines(int titleLines) {
        this.titleLines = titleLines;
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
     * Primitive form of the isMore accessors. getMore and setMore(Boolean) at the end of the class
     * work on the same field.
     */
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
     * One table cell. In the sample a label cell fills textb while a value cell fills text; both
     * fields exist on every cell, and either can be null.
     */
    public static class TableDataBean {

        private String gravity="center";//对齐方式：left，center，right
        private String icon="";//需要显示的图标,静态显示
        private int layoutType=0;//0 居中显示 1 icon显示在最左侧 2 icon显示在最右侧
        /**
         * textb : 显示数
         * color : #F8F8F8
         * textbColor : #656565
         * icon :
         * layoutType : 0
         */

        private String textb;
        /**
         * text and textb have separate accessors, and nothing here falls back from one to the
         * other when one is empty.
         */
        private String text;
        private String color;
        /**
         * color and textbColor are kept as strings, as in the sample's "#F8F8F8" and "#656565";
         * turning them into colours is left to the caller.
         */
        private String textbColor;
        private String code;
        /**
         * column and line are ints that read 0 until set, so 0 cannot be told apart from an unset
         * position.
         */
        private int column;
        private int line;
        /**
         * Boxed Boolean with three states: true, false, and null when unset. getHigh returns it as
         * is, so unboxing it without a check throws on null.
         */
        private Boolean isHigh;

        private String jumpRoute; //(表格可以展示按钮，使用该字段，和isCanClick字段互斥，使用字符串表示类型)
        private Boolean orderType; //(表格升=True/降=False序排序)
        private int isCanSort;//(表格是否可以进行排序，0不可以,1可以，默认0)

        private int isCanClick; //(表格是否可以跳转，0:不可以,1：可以，默认0)

        public int getColumn() {
            return column;
        }

        public void setColumn(int column) {
            this.column = column;
        }

        public int getLine() {
            return line;
        }

        public void setLine(int line) {
            this.line = line;
        }

        public String getTextbColor() {
            return textbColor;
        }

        public void setTextbColor(String textbColor) {
            this.textbColor = textbColor;
        }

        /**
         * Defaults to "center" rather than null, so a cell with no gravity set reads "center".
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
         * Defaults to 0. The field comment defines only 0, 1 and 2, and nothing here rejects other
         * values.
         */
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

        /**
         * Returns the boxed value, which is null when no order was set. Callers must test for null
         * before treating it as ascending or descending.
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
     * Title/content pair for a tip. The tips field of this class uses TipsModel rather than this
     * class.
     */
    public static class TipsBean {
        /**
         * title : 成交量：主要指标
         * content : 近1个月内公司在公司管理城市的成交房源数量 本周1日至今日，未成交的房源面积
         */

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

    /**
     * Boxed counterpart of isMore(). It autoboxes the primitive field, so it never returns null.
     */
    public Boolean getMore() {
        return isMore;
    }

    /**
     * Boxed counterpart of setMore(boolean). The argument is unboxed into the primitive field, so
     * passing null throws a NullPointerException.
     */
    public void setMore(Boolean more) {
        isMore = more;
    }
}
