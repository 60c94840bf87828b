/*
 * Holds ranking data as a nested bean graph: a description string, one ALevelDTO summary and a
 * two-level list of TableDataDTO entries. Outer and inner objects are plain mutable holders whose
 * setters store references without copying or checking, so a list returned by getTableData is the
 * same list a caller set and changes through either are shared.
 */
package com.gallera.housekeeperrent.bean;

import java.util.List;

public class AStyleRankingListDataBean {
    private String rankDesc;
    private ALevelDTO alevel;
    /**
     * Two-level list where tableData.get(i).get(j) reaches one entry; nothing here requires inner
     * lists to share a length, and the field stays null until set.
     */
    private List<List<TableDataDTO>> tableData;

    public String getRankDesc() {
        return rankDesc;
    }

    public void setRankDesc(String rankDesc) {
        this.rankDesc = rankDesc;
    }

    public ALevelDTO getAlevel() {
        return alevel;
    }

    public void setAlevel(ALevelDTO alevel) {
        this.alevel = alevel;
    }

    public List<List<TableDataDTO>> getTableData() {
        return tableData;
    }

    public void setTableData(List<List<TableDataDTO>> tableData) {
        this.tableData = tableData;
    }

    /**
     * Static nested, so it can be built without an enclosing AStyleRankingListDataBean; every
     * value, rates and ranks included, is kept as a String, so callers that compute with them must
     * parse them and handle text that does not parse.
     */
    public static class ALevelDTO {
        private String orgName;
        private String rate;
        private String rateDesc;
        private String currentRank;
        private String currentDesc;
        private String cityAvgRate;
        private String cityAvgRateDesc;

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public String getRateDesc() {
            return rateDesc;
        }

        public void setRateDesc(String rateDesc) {
            this.rateDesc = rateDesc;
        }

        public String getCurrentRank() {
            return currentRank;
        }

        public void setCurrentRank(String currentRank) {
            this.currentRank = currentRank;
        }

        public String getCurrentDesc() {
            return currentDesc;
        }

        public void setCurrentDesc(String currentDesc) {
            this.currentDesc = currentDesc;
        }

        public String getCityAvgRate() {
            return cityAvgRate;
        }

        public void setCityAvgRate(String cityAvgRate) {
            this.cityAvgRate = cityAvgRate;
        }

        public String getCityAvgRateDesc() {
            return cityAvgRateDesc;
        }

        public void setCityAvgRateDesc(String cityAvgRateDesc) {
            this.cityAvgRateDesc = cityAvgRateDesc;
        }
    }
}
