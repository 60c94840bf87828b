package com.garbevia.bean;

import java.util.List;

/**
 * Describe: 待办 tab: name and order count shown on the tab, its tabCode, and the to-do types
 * filtered under it. select marks the tab the page shows.
 */
public class TabCodeBean {
    private String name;
    private int number;
    private int tabCode;
    private List<ZoTodoTypeBean> zoTodoTypeList;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getTabCode() {
        return tabCode;
    }

    public void setTabCode(int tabCode) {
        this.tabCode = tabCode;
    }

    public List<ZoTodoTypeBean> getZoTodoTypeList() {
        return zoTodoTypeList;
    }

    public void setZoTodoTypeList(List<ZoTodoTypeBean> zoTodoTypeList) {
        this.zoTodoTypeList = zoTodoTypeList;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
