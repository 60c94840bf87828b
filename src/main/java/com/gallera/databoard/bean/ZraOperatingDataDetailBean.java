package com.gallera.databoard.bean;

import java.util.List;

/**
 * Answer of the operating data detail request (getOpProDataDetail): the table's title, its line
 * (row) titles and column titles, and a row of index values per line.
 */
public class ZraOperatingDataDetailBean {
    private String title;
    private List<String> lineTitles;
    private List<String> columnTitles;
    private List<DetailVosBean> detailVos;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getLineTitles() {
        return lineTitles;
    }

    public void setLineTitles(List<String> lineTitles) {
        this.lineTitles = lineTitles;
    }

    public List<String> getColumnTitles() {
        return columnTitles;
    }

    public void setColumnTitles(List<String> columnTitles) {
        this.columnTitles = columnTitles;
    }

    public List<DetailVosBean> getDetailVos() {
        return detailVos;
    }

    public void setDetailVos(List<DetailVosBean> detailVos) {
        this.detailVos = detailVos;
    }

    public static class DetailVosBean {
        private List<IndexVosBean> indexVos;

        public List<IndexVosBean> getIndexVos() {
            return indexVos;
        }

        public void setIndexVos(List<IndexVosBean> indexVos) {
            this.indexVos = indexVos;
        }

        public static class IndexVosBean {
            private String middleValue;

            public String getMiddleValue() {
                return middleValue;
            }

            public void setMiddleValue(String middleValue) {
                this.middleValue = middleValue;
            }
        }
    }
}
