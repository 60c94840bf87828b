package com.gallera.housekeeperrent.bean;

/**
 * 分配线索时可填数量的上下限
 */
public class DistributeClueExtremalNumBean {
    private int maxCount;
    private int minCount;

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public int getMinCount() {
        return minCount;
    }

    public void setMinCount(int minCount) {
        this.minCount = minCount;
    }
}
