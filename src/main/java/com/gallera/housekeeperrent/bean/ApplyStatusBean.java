package com.gallera.housekeeperrent.bean;

/**
 * 线索池申请状态：flag 为 true 表示申请已通过，可以刷新列表
 */
public class ApplyStatusBean {
    private boolean flag;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
