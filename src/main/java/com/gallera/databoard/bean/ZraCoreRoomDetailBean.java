/*
 * Holds a table in which columnList gives the column headings and detailList gives the rows, each
 * row a DetailListBean. The code does not tie the two lists together, so nothing checks that the
 * number or order of headings matches the row fields. All values start null, and setters keep the
 * lists passed in by reference.
 */
package com.gallera.databoard.bean;

import java.util.List;

public class ZraCoreRoomDetailBean {


    private List<String> columnList;
    private List<DetailListBean> detailList;

    public List<String> getColumnList() {
        return columnList;
    }

    public void setColumnList(List<String> columnList) {
        this.columnList = columnList;
    }

    public List<DetailListBean> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<DetailListBean> detailList) {
        this.detailList = detailList;
    }

    /**
     * One table row. Most figures are Strings, so any formatting such as units or rounding stays
     * as the text supplied, and no arithmetic happens here.
     */
    public static class DetailListBean {

        private String projectName;
        private String goalRentalRate;
        private String stockRate;
        private String targetGopValue;
        /**
         * Unlike its neighbours this field uses an underscore, and by JavaBean naming its
         * accessors expose the property as gop_value, so renaming the accessors changes that
         * property name.
         */
        private String gop_value;
        private String incomeTotalValue;
        private String costTotalValue;
        /**
         * grossProfitValue and netProfitValue are typed Object rather than String, so they can
         * hold any value, including a number or null, and callers must check the runtime type
         * before using it.
         */
        private Object grossProfitValue;
        private Object netProfitValue;

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getGoalRentalRate() {
            return goalRentalRate;
        }

        public void setGoalRentalRate(String goalRentalRate) {
            this.goalRentalRate = goalRentalRate;
        }

        public String getStockRate() {
            return stockRate;
        }

        public void setStockRate(String stockRate) {
            this.stockRate = stockRate;
        }

        public String getTargetGopValue() {
            return targetGopValue;
        }

        public void setTargetGopValue(String targetGopValue) {
            this.targetGopValue = targetGopValue;
        }

        public String getGop_value() {
            return gop_value;
        }

        public void setGop_value(String gop_value) {
            this.gop_value = gop_value;
        }

        public String getIncomeTotalValue() {
            return incomeTotalValue;
        }

        public void setIncomeTotalValue(String incomeTotalValue) {
            this.incomeTotalValue = incomeTotalValue;
        }

        public String getCostTotalValue() {
            return costTotalValue;
        }

        public void setCostTotalValue(String costTotalValue) {
            this.costTotalValue = costTotalValue;
        }

        public Object getGrossProfitValue() {
            return grossProfitValue;
        }

        public void setGrossProfitValue(Object grossProfitValue) {
            this.grossProfitValue = grossProfitValue;
        }

        public Object getNetProfitValue() {
            return netProfitValue;
        }

        public void setNetProfitValue(Object netProfitValue) {
            this.netProfitValue = netProfitValue;
        }
    }
}
