/*
 * Holds one filter tab's display state (label, item count, numeric type id and whether it is
 * checked), each field exposed through a plain getter and setter pair with no validation.
 */
package com.gallera.main.zra.adapter;

public class TabItem {
    private String typeName;
    private int count;
    private int typeId;
    private boolean check;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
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

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
