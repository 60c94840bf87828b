package com.gallera.databoard.bean;

import java.util.List;

/**
 * Answer of the inventory (stock) data detail request: the table's title, its line (row) titles and
 * column titles, and a row of index values per line.
 */
public class ZraInventoryDataDetailBean {
    private String title;
    private List<String> lineTitles;
    private List<String> columnTitles;
    private List<StockDetailVosBean> stockDetailVos;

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

    public List<StockDetailVosBean> getStockDetailVos() {
        return stockDetailVos;
    }

    public void setStockDetailVos(List<StockDetailVosBean> stockDetailVos) {
        this.stockDetailVos = stockDetailVos;
    }

    public static class StockDetailVosBean {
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
