package com.gallera.commonlib.ui.widget.drop_down_menu;

/**
 * Callback of a drop-down menu page: an item was picked, or the page asks to be closed.
 */
public interface DropDownMenuListener<T> {
    void select(T data);

    void close();
}
