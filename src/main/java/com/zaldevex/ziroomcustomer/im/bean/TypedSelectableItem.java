/*
 * Pairs an item of any type with a selected flag, starting false, and an int type.
 */
package com.zaldevex.ziroomcustomer.im.bean;

/**
 * <p>带类型的可选项</p>
 * <p/>
 */
public class TypedSelectableItem<T> {

    private boolean selected;
    private T item;
    /**
     * Defaults to 1, not 0, so an item whose type is never set still reads as type 1.
     */
    private int type = 1;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public T getT() {
        return item;
    }

    public void setT(T item) {
        this.item = item;
    }

}
