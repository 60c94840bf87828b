/*
 * Holds a credit user rank response: description, uid, rank period and date as strings, plus the
 * rank percent as a nullable Integer. getData returns the object itself.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.credit;

import com.zaldevex.datacenter.annotation.NoToString;

public class CreditUserRankBean extends CreditBase {

    /**
     * rankDes: 用户排行描述
     * uid: 用户uid
     * rankPeriod: 排行榜周期
     * rankPercent: 排行百分比
     * date: 数据日期
     */
    @NoToString
    private CreditUserRankBean data;
    /**
     * Stores the argument in data; getData does not read it back, so the rank fields below stay
     * the payload.
     */
    public void setData(CreditUserRankBean data) {
        this.data = data;
    }
    private String rankDes;
    private String uid;
    private String rankPeriod;
    /**
     * Integer, not int, so an absent percent stays null; unboxing getRankPercent() into an int
     * throws NullPointerException in that case.
     */
    private Integer rankPercent;
    /**
     * Kept as a string with no parsing here, so any format assigned is returned unchanged.
     */
    private String date;

    public String getRankDes() {
        return rankDes;
    }

    public void setRankDes(String rankDes) {
        this.rankDes = rankDes;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getRankPeriod() {
        return rankPeriod;
    }

    public void setRankPeriod(String rankPeriod) {
        this.rankPeriod = rankPeriod;
    }

    public Integer getRankPercent() {
        return rankPercent;
    }

    public void setRankPercent(Integer rankPercent) {
        this.rankPercent = rankPercent;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    // The response body is this object itself
    public CreditUserRankBean getData() {
        // Returning this means getData().getRankPercent() and getRankPercent() read the same
        // field.
        return this;
    }


}
