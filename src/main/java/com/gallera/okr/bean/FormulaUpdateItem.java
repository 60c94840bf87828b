package com.gallera.okr.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A group of targets to change on the change-target screen.
 */
public class FormulaUpdateItem implements Serializable {
    private String name;
    private List<TargetItem> list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<TargetItem> getList() {
        return list;
    }

    public void setList(List<TargetItem> list) {
        this.list = list;
    }
}
