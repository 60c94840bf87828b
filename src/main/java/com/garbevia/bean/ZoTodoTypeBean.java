package com.garbevia.bean;

/**
 * Describe: 待办类型 under a tab: type name and count shown on the filter, its type code, and
 * whether it is the selected filter.
 */
public class ZoTodoTypeBean {
    private String typeName;
    private int number;
    private int type;
    private boolean select;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
