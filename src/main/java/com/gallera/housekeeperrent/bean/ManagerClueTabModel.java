/*
 * Holds a clue summary with a title, an update time, one total entry, a list of totals and a
 * two-level list of TableDataBean cells. An int flag, isAllocation, is exposed both raw and
 * through canAllocation as a boolean. TableDataBean likewise pairs an int isKeeper with a boolean
 * helper. Its other flags stay as raw ints.
 */
package com.gallera.housekeeperrent.bean;

import java.util.List;

public class ManagerClueTabModel {


    private String title;
    private String updateTime;


    private ClueTabData totalData;
    /**
     * totalData and clueTotal use the same ClueTabData type but are set separately; nothing
     * derives one from the other.
     */
    private List<ClueTabData> clueTotal;

    /**
     * Nested list indexed as [outer][inner]. Either level may be null or empty, so guard both
     * before indexing.
     */
    private List<List<TableDataBean>> clueDataMap;
    private int isAllocation;

    /**
     * True only when isAllocation is exactly 1. Values 0, 2 and -1 all give false, as does the
     * default 0 when the field was never set.
     */
    public boolean canAllocation(){
        if(isAllocation==1){
            return true;
        }
        return false;
    }

    public int getIsAllocation() {
        return isAllocation;
    }

    public void setIsAllocation(int isAllocation) {
        this.isAllocation = isAllocation;
    }

    public ClueTabData getTotalData() {
        return totalData;
    }

    public void setTotalData(ClueTabData totalData) {
        this.totalData = totalData;
    }

    public List<ClueTabData> getClueTotal() {
        return clueTotal;
    }

    public void setClueTotal(List<ClueTabData> clueTotal) {
        this.clueTotal = clueTotal;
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

    public List<List<TableDataBean>> getClueDataMap() {
        return clueDataMap;
    }

    public void setClueDataMap(List<List<TableDataBean>> clueDataMap) {
        this.clueDataMap = clueDataMap;
    }


    /**
     * Cell data: a code, name, leader code and three int flags. Only isKeeper has a boolean
     * helper.
     */
    public static class TableDataBean {
        private String code;
        private String name;
        private int isCanClick;
        private int isKeeper;
        private String leaderCode;

        /**
         * Same rule as canAllocation: 1 gives true, and any other value, including the unset 0,
         * gives false.
         */
        public boolean isKeeper() {
            if(isKeeper==1){
                return true;
            }
            return false;
        }

        public int getIsKeeper() {
            return isKeeper;
        }

        public String getLeaderCode() {
            return leaderCode;
        }

        public void setLeaderCode(String leaderCode) {
            this.leaderCode = leaderCode;
        }

        public void setIsKeeper(int isKeeper) {
            this.isKeeper = isKeeper;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        /**
         * isCanSort is declared below its accessors, which Java allows; it also defaults to 0 when
         * unset.
         */
        public int getIsCanSort() {
            return isCanSort;
        }

        public void setIsCanSort(int isCanSort) {
            this.isCanSort = isCanSort;
        }

        private int isCanSort;

        /**
         * Returns the raw int, so callers compare it to a value themselves; there is no boolean
         * helper for it.
         */
        public int getIsCanClick() {
            return isCanClick;
        }

        public void setIsCanClick(int isCanClick) {
            this.isCanClick = isCanClick;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
