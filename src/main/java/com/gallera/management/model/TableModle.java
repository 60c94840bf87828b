/*
 * Describes a table card: title, update time, a medal flag, a more flag, and a TableDTO split into
 * fixed and sliding cell grids. Each grid is a list of rows and each row is a list of FixedDTO
 * cells, so fixed.get(r).get(c) is the cell in row r, column c. A cell carries its content as
 * TableDataBean items plus the click, sort and ordering settings described on its fields, and may
 * hold a nested tempList of further cells.
 */
package com.gallera.management.model;

import com.gallera.commonlib.model.CommonTableModel;

import java.util.List;

public class TableModle {
    private String title;
    private String updateTime;
    private boolean hasMedal;
    private TableDTO table;
    /**
     * isMore/setMore follow JavaBeans naming for a property called more, as in RankListModel.
     */
    private boolean isMore;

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

        public static class FixedDTO {

            private String code;
            /**
             * A String, not a boolean, so a clickability check compares text such as "true" rather
             * than testing a flag.
             */
            private String isCanClick;
            /**
             * Primitive int, so an unset value reads 0, which is one of the listed sort codes
             * rather than the no-sort value -1.
             */
            private int isCanSort;

            public List<FixedDTO> getTempList() {
                return tempList;
            }

            public void setTempList(List<FixedDTO> tempList) {
                this.tempList = tempList;
            }

            /**
             * Self-typed list, so a cell can nest further cells; null when unset.
             */
            private List<FixedDTO> tempList;
            /**
             * textId : xxx
             * unit :
             * text : 1
             * style : [{"key":"1","value":"1"}]
             */

            private List<CommonTableModel.TableDataBean> text;
            /**
             * code : 关联搜索值
             * isCanClick : 是否可以点击 false不显示标题下划虚线，true显示标题下划虚线
             * isCanSort : 是否可以排序 不排序-1 倒序1 顺序0
             */
//            orderColumn值=按字段名（接口文档）排序，orderType为true 则值为desc，否则为asc
            private String orderColumn;
            /**
             * Boxed Boolean, so it has three states; unboxing a null value in a condition such as
             * if (getOrderType()) throws NullPointerException.
             */
            private Boolean orderType;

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

            public int getIsCanSort() {
                return isCanSort;
            }

            public void setIsCanSort(int isCanSort) {
                this.isCanSort = isCanSort;
            }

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


        }
    }
}
