/*
 * Holds one city management board: title, update time, tips, a two-level table of TableDataBean
 * cells, filter base data, pie chart data, a table code and a "more" flag. title and updateTime
 * start as "", while the other reference fields start as null. The nested TableDataBean describes
 * one cell and TipsBean is a title and content pair. isMore can be reached through two accessor
 * pairs, one boolean and one Boolean.
 */
package com.gallera.housekeeperhire.model;

import com.gallera.commonlib.bean.CommonFilterModel;
import com.gallera.commonlib.model.PieChartBean;
import com.gallera.commonlib.model.TipsModel;

import java.util.List;

public class ManagementCityModel {
    /**
     * These getters return "" rather than null until a setter overwrites the value, including with
     * null.
     */
    private String title = "";//标题
    private String updateTime = "";//更新时间
    /**
     * Holds TipsModel elements, not the nested TipsBean below.
     */
    private List<TipsModel> tips;
    private List<List<TableDataBean>> tableData;
    private boolean isMore;
    private List<CommonFilterModel> baseData;
    private List<PieChartBean.PieChart> pieChart;

    public String getTableCode() {
        return tableCode;
    }

    public void setTableCode(String tableCode) {
        this.tableCode = tableCode;
    }

    /**
     * Declared after its accessors; null until setTableCode runs.
     */
    private String tableCode;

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

    /**
     * setMore(true) with a primitive resolves to this overload rather than setMore(Boolean).
     */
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


    public static class TableDataBean {

        /**
         * code：请求时传参
         *
         */

        private String code;
        /**
         * An unset codeType is null.
         */
        private String codeType;//组织层级类型, sent as orgType when a row is opened

        public String getCodeType() {
            return codeType;
        }

        public void setCodeType(String codeType) {
            this.codeType = codeType;
        }
       /**
        * Both flags are ints that default to 0; this class attaches no meaning to their values.
        */
       private int isCanSort;
       private int isCanClick;

        private String color;
        private String text;
        private String clickContent;
        /**
         * A Boolean wrapper, so it can be null as well as true or false; code that unboxes
         * getHigh() with a null value throws NullPointerException.
         */
        private Boolean isHigh;
        private String jumpRoute;//跳转路由
        /**
         * Also a nullable Boolean: isOrderType returns the wrapper, and unboxing a null result
         * throws NullPointerException.
         */
        private Boolean orderType;//排序规则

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
     * A static nested pair of title and content strings.
     */
    public static class TipsBean{
        /**
         * title : 管家本月负面清单条数
         * content : 每位管家负面清单累计超过10条以上，本月质检将不合格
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
     * Boxes the boolean field, so the result is never null.
     */
    public Boolean getMore() {
        return isMore;
    }

    /**
     * Unboxes into the boolean field, so passing null throws NullPointerException.
     */
    public void setMore(Boolean more) {
        isMore = more;
    }
}
