package com.norrilio.model;

import com.gallera.commonlib.bean.CommonLeftOrRightFilterModel;

import java.io.Serializable;
import java.util.List;

/** The houses of a building ranked by business: title, update time and the table. */
public class LastBuildModel implements Serializable {
    private String title;
    private String updateTime;
    private TableBean table;
    private List<CommonLeftOrRightFilterModel> modules;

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

    public TableBean getTable() {
        return table;
    }

    public void setTable(TableBean table) {
        this.table = table;
    }

    /** The table: column heads and rows. */
    public List<CommonLeftOrRightFilterModel> getModules() {
        return modules;
    }

    public void setModules(List<CommonLeftOrRightFilterModel> modules) {
        this.modules = modules;
    }

    public static class TableBean implements Serializable {
        private List<String> header;
        private List<DataListBean> dataList;

        public List<String> getHeader() {
            return header;
        }

        public void setHeader(List<String> header) {
            this.header = header;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        /** A row: its rank, house, keeper, business performance, return on assets and rent income, as shown. */
        public static class DataListBean implements Serializable {
            private String rank;
            private HouseInfoBean houseInfo;
            private String keeperName;
            private String businessPerformance;
            private String roa;
            private String rentIncome;

            public String getRank() {
                return rank;
            }

            public void setRank(String rank) {
                this.rank = rank;
            }

            public HouseInfoBean getHouseInfo() {
                return houseInfo;
            }

            public void setHouseInfo(HouseInfoBean houseInfo) {
                this.houseInfo = houseInfo;
            }

            public String getKeeperName() {
                return keeperName;
            }

            public void setKeeperName(String keeperName) {
                this.keeperName = keeperName;
            }

            public String getBusinessPerformance() {
                return businessPerformance;
            }

            public void setBusinessPerformance(String businessPerformance) {
                this.businessPerformance = businessPerformance;
            }

            public String getRoa() {
                return roa;
            }

            public void setRoa(String roa) {
                this.roa = roa;
            }

            public String getRentIncome() {
                return rentIncome;
            }

            public void setRentIncome(String rentIncome) {
                this.rentIncome = rentIncome;
            }

            /** The house of a row: its stock name and rent status ("0" empty, else rented). */
            public static class HouseInfoBean implements Serializable {
                private String stockName;
                private String rentStatus;

                public String getStockName() {
                    return stockName;
                }

                public void setStockName(String stockName) {
                    this.stockName = stockName;
                }

                public String getRentStatus() {
                    return rentStatus;
                }

                public void setRentStatus(String rentStatus) {
                    this.rentStatus = rentStatus;
                }
            }
        }
    }
}
