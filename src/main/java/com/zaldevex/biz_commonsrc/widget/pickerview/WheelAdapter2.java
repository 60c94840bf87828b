package com.zaldevex.biz_commonsrc.widget.pickerview;

/**
 * The items of one WheelView: how many there are, the item at an index and the index of an item.
 */
public interface WheelAdapter2 {

    int getItemsCount();

    Object getItem(int index);

    int indexOf(Object o);
}
