/*
 * Wraps a list of CommonLanguageBean entries in a BaseBean2 subclass; the getter returns the
 * stored list itself, or null if none was set.
 */
package com.zaldevex.ziroomcustomer.im.send.entity;

import com.zaldevex.ziroomcustomer.im.bean.CommonLanguageBean;
import com.zaldevex.ziroomcustomer.im.message.BaseBean2;

import java.util.List;

public class CommonLanguageListBean extends BaseBean2 {

    private List<CommonLanguageBean> list;

    public List<CommonLanguageBean> getList() {
        return list;
    }

    public void setList(List<CommonLanguageBean> list) {
        this.list = list;
    }
}
