/*
 * Models a ranking table response: a title, an update-time range string, flags for medal display
 * and for whether more rows exist, and a TableDTO split into a fixed grid and a sliding grid. Each
 * grid is a list of rows, and each row is a list of FixedDTO cells. A cell holds a code naming its
 * column kind, a clickable flag, sort settings and a list of styled text runs. In the sample, both
 * grids have five rows and the first row of each holds a heading cell, so a row index lines up
 * across the two grids.
 */
package com.norrilio.model;

import com.gallera.commonlib.model.CommonTableModel;

import java.util.List;

/**
 * 排名模型
 */
public class CommonTableExModel {

    /**
     * updateTime : 2022-05-20 16:06--2022-05-20 16:06
     * hasMedal : true
     * isMore : true
     * table : {"fixed":[[{"text":[{"text":"组织排名","color":"#333333_0.9","size":12,"fontWeight":"SEMI_BOLD"},{"text":"","size":10,"pushId":""}],"code":"orgRank"}],[{"text":[{"text":"第1名","color":"#333333","size":11,"fontWeight":"MEDIUM"},{"text":"考核积极分","size":10,"pushId":""}],"code":"orgRank"}],[{"text":[{"text":"总经理（3名）","color":"#28BE45","size":12,"fontWeight":"SEMI_BOLD"},{"text":"","size":10,"pushId":""}],"code":"organization"},{"text":[{"text":"张三","color":"#5B4EDB","size":12,"fontWeight":"HEAVY"},{"text":"/","size":12,"fontWeight":"HEAVY"},{"text":"1000","color":"#1677FF","size":12,"fontWeight":"HEAVY"}],"code":"numeratorDenominator","isCanClick":"1"},{"text":[{"text":"100.00","color":"#5B4EDB","size":12,"fontWeight":"HEAVY"},{"text":"%","size":10,"fontWeight":"MEDIUM"}],"code":"finishRate"},{"text":[{"text":"0.0","color":"#5B4EDB","size":12,"fontWeight":"HEAVY"},{"text":"","size":10,"pushId":""}],"code":"increase"}],[{"text":[{"text":"自营经理（3名）","color":"#28BE45","size":12,"fontWeight":"SEMI_BOLD"},{"text":"","size":10,"pushId":""}],"code":"organization"},{"text":[{"text":"张三1","color":"#5B4EDB","size":12,"fontWeight":"HEAVY"},{"text":"/","size":12,"fontWeight":"HEAVY"},{"text":"1010","color":"#1677FF","size":12,"fontWeight":"HEAVY"}],"code":"numeratorDenominator","isCanClick":"1"},{"text":[{"text":"100.00","color":"#5B4EDB","size":12,"fontWeight":"HEAVY"},{"text":"%","size":10,"fontWeight":"MEDIUM"}],"code":"finishRate"},{"text":[{"text":"0.0","color":"#5B4EDB","size":12,"fontWeight":"HEAVY"},{"text":"","size":10,"pushId":""}],"code":"increase"}],[{"text":[{"text":"总经理（1名）","color":"#28BE45","size":12,"fontWeight":"SEMI_BOLD"},{"text":"","size":10,"pushId":""}],"code":"organization"},{"text":[{"text":"张三2","color":"#5B4EDB","size":12,"fontWeight":"HEAVY"},{"text":"/","size":12,"fontWeight":"HEAVY"},{"text":"1000","color":"#1677FF","size":12,"fontWeight":"HEAVY"}],"code":"numeratorDenominator","isCanClick":"1"},{"text":[{"text":"100.00","color":"#5B4EDB","size":12,"fontWeight":"HEAVY"},{"text":"%","size":10,"fontWeight":"MEDIUM"}],"code":"finishRate"},{"text":[{"text":"0.0","color":"#5B4EDB","size":12,"fontWeight":"HEAVY"},{"text":"","size":10,"pushId":""}],"code":"increase"}]],"sliding":[[{"text":[{"text":"月份","color":"#333333_0.9","size":12,"fontWeight":"SEMI_BOLD"},{"text":"","size":10,"pushId":""}],"code":"month"}],[{"text":[{"text":"11","color":"#333333","size":11,"fontWeight":"MEDIUM"},{"text":"月","size":10,"pushId":""}],"code":"month"}],[{"text":[{"text":"0.00","color":"#5B4EDB","size":12,"fontWeight":"HEAVY"},{"text":"","size":10,"pushId":""}],"code":"assemble"}],[{"text":[{"text":"0.00","color":"#5B4EDB","size":12,"fontWeight":"HEAVY"},{"text":"","size":10,"pushId":""}],"code":"assemble"}],[{"text":[{"text":"0.00","color":"#5B4EDB","size":12,"fontWeight":"HEAVY"},{"text":"","size":10,"pushId":""}],"code":"assemble"}]]}
     */

    private String title;
    /**
     * The sample value is two timestamps joined by "--", kept here as one unparsed string.
     */
    private String updateTime;
    private boolean hasMedal;
    /**
     * The getter is isMore() and the setter is setMore(), so the JavaBeans property name is more,
     * while the field and the sample key are isMore.
     */
    private boolean isMore;
    /**
     * Stays null until it is set, so callers must check it before reading fixed or sliding.
     */
    private TableDTO table;

    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean more) {
        isMore = more;
    }

    public TableDTO getTable() {
        return table;
    }

    public void setTable(TableDTO table) {
        this.table = table;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isHasMedal() {
        return hasMedal;
    }

    public void setHasMedal(boolean hasMedal) {
        this.hasMedal = hasMedal;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }



    /**
     * Holds two grids with the same cell type. In the sample, fixed carries the rank and
     * organisation columns, and sliding carries the month-related columns.
     */
    public static class TableDTO {
        private List<List<FixedDTO>> fixed;
        private List<List<FixedDTO>> sliding;

        public List<List<FixedDTO>> getFixed() {
            return fixed;
        }

        public void setFixed(List<List<FixedDTO>> fixed) {
            this.fixed = fixed;
        }

        public List<List<FixedDTO>> getSliding() {
            return sliding;
        }

        public void setSliding(List<List<FixedDTO>> sliding) {
            this.sliding = sliding;
        }

        /**
         * One table cell, used in both grids despite its name. A cell can nest further cells of
         * the same type through tempList, so the structure can recurse, and nothing here limits
         * how deep it goes.
         */
        public static class FixedDTO {
            /**
             * An int, so it reads as 0 when the key is absent, unlike isCanClick, which is kept as
             * a String.
             */
            private int isCanSort;
            public List<FixedDTO> getTempList() {
                return tempList;
            }

            public void setTempList(List<FixedDTO> tempList) {
                this.tempList = tempList;
            }

            private List<FixedDTO> tempList;

            public int getIsCanSort() {
                return isCanSort;
            }

            public void setIsCanSort(int isCanSort) {
                this.isCanSort = isCanSort;
            }

            /**
             * text : [{"text":"组织排名","color":"#333333_0.9","size":12,"fontWeight":"SEMI_BOLD"},{"text":"","size":10,"pushId":""}]
             * code : orgRank
             * isCanClick : 1
             */

            private String code;
            /**
             * A String ("1" in the sample), so a check must compare text rather than a number, and
             * it is null when the key is absent.
             */
            private String isCanClick;
            /**
             * Names the column this cell sorts by. It is null when the cell has no sort column.
             */
            private String orderColumn;
            /**
             * A boxed Boolean, so it can be null as well as true or false; unboxing it without a
             * null check throws NullPointerException.
             */
            private Boolean orderType;
            /**
             * Styled runs drawn in order. For example, the sample numeratorDenominator cell splits
             * a name, a slash and a number into three runs, and a finishRate cell splits "100.00"
             * from the "%" sign so each can have its own size.
             */
            private List<CommonTableModel.TableDataBean> text;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getIsCanClick() {
                return isCanClick;
            }

            public void setIsCanClick(String isCanClick) {
                this.isCanClick = isCanClick;
            }

            public List<CommonTableModel.TableDataBean> getText() {
                return text;
            }

            public void setText(List<CommonTableModel.TableDataBean> text) {
                this.text = text;
            }

            public String getOrderColumn() {
                return orderColumn;
            }

            public void setOrderColumn(String orderColumn) {
                this.orderColumn = orderColumn;
            }

            public Boolean getOrderType() {
                return orderType;
            }

            public void setOrderType(Boolean orderType) {
                this.orderType = orderType;
            }
        }


    }
}
