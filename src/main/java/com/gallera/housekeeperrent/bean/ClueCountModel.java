package com.gallera.housekeeperrent.bean;

/**
 * 分配线索时的一个预设数量，check 为本地选中状态
 */
public class ClueCountModel {
    private int count;
    private boolean check;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
