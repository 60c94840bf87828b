package com.zaldevex.housekeeperstock.houseinfo.model;

/**
 * Scale of the rent price range bar: ticks are step apart up to mid, then fast_seg more ticks
 * follow whose step grows by diff each time; the last tick stands for no upper limit. Without a
 * mid the bar runs evenly from 0 to max.
 */
public class PriceLimit {
    // step, mid, fast_seg, diff from RentConditionFilterPop's worked examples; max 10000 is not given by the tree.
    private int max = 10000;
    private int step = 500;
    private int mid = 5000;
    private int fast_seg = 4;
    private int diff = 500;

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getMid() {
        return mid;
    }

    public void setMid(int mid) {
        this.mid = mid;
    }

    public int getFast_seg() {
        return fast_seg;
    }

    public void setFast_seg(int fast_seg) {
        this.fast_seg = fast_seg;
    }

    public int getDiff() {
        return diff;
    }

    public void setDiff(int diff) {
        this.diff = diff;
    }
}
