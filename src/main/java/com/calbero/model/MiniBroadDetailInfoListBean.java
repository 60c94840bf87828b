package com.calbero.model;

import java.util.List;

/**
 * 小程序直播列表的一页
 */
public class MiniBroadDetailInfoListBean {

    private List<MiniBroadDetailInfoBean> list;
    private int total;

    public List<MiniBroadDetailInfoBean> getList() {
        return list;
    }

    public void setList(List<MiniBroadDetailInfoBean> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
