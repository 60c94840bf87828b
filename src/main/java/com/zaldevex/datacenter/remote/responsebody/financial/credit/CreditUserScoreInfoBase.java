/*
 * Holds a credit user score-info response: a level number and name, a backlog count and a score,
 * with getData returning the object itself.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.credit;

import com.zaldevex.datacenter.annotation.NoToString;

public class CreditUserScoreInfoBase extends CreditBase {

    @NoToString
    private CreditUserScoreInfoBase data;
    /**
     * Stores the argument in data only; getData ignores it and returns this object.
     */
    public void setData(CreditUserScoreInfoBase data) {
        this.data = data;
    }
    /**
     * Set independently of levelName, so changing one does not update the other.
     */
    private int level;
    private int backlogCount;
    private String levelName;
    /**
     * Int, so an unset score reads as 0, the same as a real zero.
     */
    private int zaldevexScore;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getBacklogCount() {
        return backlogCount;
    }

    public void setBacklogCount(int backlogCount) {
        this.backlogCount = backlogCount;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public int getZaldevexScore() {
        return zaldevexScore;
    }

    public void setZaldevexScore(int zaldevexScore) {
        this.zaldevexScore = zaldevexScore;
    }

    // The response body is this object itself
    public CreditUserScoreInfoBase getData() {
        // Returning this means getData().getZaldevexScore() reads this object's own field.
        return this;
    }


}
