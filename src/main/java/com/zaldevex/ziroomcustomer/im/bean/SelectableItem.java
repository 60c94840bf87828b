/*
 * Wraps an item of any type with a selected flag, starting false, and a can-select flag, starting
 * true.
 */
package com.zaldevex.ziroomcustomer.im.bean;

/**
 * <p>选中框</p>
 * <p/>
 */
public class SelectableItem<T> {

    private boolean selected = false;
    private boolean canSelect = true;
    private T item;

    public boolean isSelected() {
        return selected;
    }

    /**
     * This setter does not consult canSelect, so callers that must respect it have to check
     * isCanSelect first.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public T getT() {
        return item;
    }

    public void setT(T item) {
        this.item = item;
    }

    public boolean isCanSelect() {
        return canSelect;
    }

    public void setCanSelect(boolean canSelect) {
        this.canSelect = canSelect;
    }
}
