package com.gallera.workorder.view;

/**
 * Scale of the amount range bar: ticks are step yuan apart up to mid, then fast_seg more ticks
 * follow whose width grows by diff each time; the last tick stands for no upper limit. Without a
 * mid the bar runs evenly from 0 to max.
 */
public class PriceLimit {
    // Values from the worked examples in CollectionListActivity's comments; no other source in the tree.
    private int max = 5000;
    private int step = 100;
    private int mid = 3000;
    private int fast_seg = 10;
    private int diff = 50;

    public int getMax() {
        return max;
    }

    public int getStep() {
        return step;
    }

    public int getMid() {
        return mid;
    }

    public int getFast_seg() {
        return fast_seg;
    }

    public int getDiff() {
        return diff;
    }
}
