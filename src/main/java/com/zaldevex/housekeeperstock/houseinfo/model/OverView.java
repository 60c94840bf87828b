package com.zaldevex.housekeeperstock.houseinfo.model;

/**
 * One house type of the stock overview: its type id and name, how many houses it holds and whether
 * it is the selected tab.
 */
public class OverView {
    private int typeId;
    private String typeName;
    private int count;
    private boolean check;

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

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
