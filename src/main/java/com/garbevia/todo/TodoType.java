package com.garbevia.todo;

/**
 * Plain bean for one row of the count-by-type response: type code, name and number.
 */
public class TodoType {

    private int number;
    private String typeName;
    private int type;

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
