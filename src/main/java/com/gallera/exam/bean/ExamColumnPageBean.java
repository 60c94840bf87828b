/*
 * Holds one column page: the id of its banner column and a list of subject entries. Each entry
 * carries column and subject ids, a type, a name, a style code and an order value. The class only
 * stores and returns values. The list getter hands back the same reference it was given, and it is
 * null until set.
 */
package com.gallera.exam.bean;

import java.util.List;

public class ExamColumnPageBean {

    private int bannerColumnId;
    private List<ColumnSubjectListDTO> columnSubjectList;

    public int getBannerColumnId() {
        return bannerColumnId;
    }

    public void setBannerColumnId(int bannerColumnId) {
        this.bannerColumnId = bannerColumnId;
    }

    public List<ColumnSubjectListDTO> getColumnSubjectList() {
        return columnSubjectList;
    }

    public void setColumnSubjectList(List<ColumnSubjectListDTO> columnSubjectList) {
        this.columnSubjectList = columnSubjectList;
    }

    /**
     * orders is typed as Object, so its shape is not fixed here and callers must check its type
     * before using it.
     */
    public static class ColumnSubjectListDTO {

        private int columnId;
        private String columnType;
        private String name;
        private Object orders;
        private String styleCode;
        private int subjectId;

        public int getColumnId() {
            return columnId;
        }

        public void setColumnId(int columnId) {
            this.columnId = columnId;
        }

        public int getSubjectId() {
            return subjectId;
        }

        public void setSubjectId(int subjectId) {
            this.subjectId = subjectId;
        }

        public String getColumnType() {
            return columnType;
        }

        public void setColumnType(String columnType) {
            this.columnType = columnType;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStyleCode() {
            return styleCode;
        }

        public void setStyleCode(String styleCode) {
            this.styleCode = styleCode;
        }

        public Object getOrders() {
            return orders;
        }

        public void setOrders(Object orders) {
            this.orders = orders;
        }
    }
}
