/*
 * Holds one ranking entry as strings: a name, a rank, a program name and a rate, each read and
 * written through plain accessors.
 */
package com.gallera.housekeeperzrahome.model;

import java.io.Serializable;

public class RankTitleItem implements Serializable {

    /**
     * Capital-R field behind getRate and setRate; anything that maps by field name sees Rate, not
     * rate.
     */
    private String Rate;
    private String name;
    private String rankSort;//排名
    private String programName;//程序名

    public String getRankSort() {
        return rankSort;
    }

    public void setRankSort(String rankSort) {
        this.rankSort = rankSort;
    }

    public String getProgramName() {
        return programName;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public String getRate() {
        return Rate;
    }

    public void setRate(String rate) {
        this.Rate = rate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
