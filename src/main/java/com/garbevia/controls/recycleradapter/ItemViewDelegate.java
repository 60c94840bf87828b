/*
 * Describes one kind of row: its layout id, which items it accepts, and how it binds an item to a
 * holder.
 */
package com.garbevia.controls.recycleradapter;

import com.gallera.commonlib.ui.recycleradapter.ViewHolder;

public interface ItemViewDelegate<T> {
    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T item, int position);
}
