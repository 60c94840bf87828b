package com.gallera.main.model;

import java.util.List;

/**
 * 待办一级分类：编码、名称、数量和二级分类
 */
public class WaitingEventOneLevelListBean {
    private String code;
    private String name;
    private int count;
    private List<WaitingEventTwoLevelListBean> twoLevelList;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<WaitingEventTwoLevelListBean> getTwoLevelList() {
        return twoLevelList;
    }

    public void setTwoLevelList(List<WaitingEventTwoLevelListBean> twoLevelList) {
        this.twoLevelList = twoLevelList;
    }

}
