package com.zaldevex.biz_commonsrc.widget.recyclerview;

/**
 * One kind of row of a MultiItemTypeAdapter: the layout it inflates, which items it takes, and
 * how it binds an item to its holder.
 */
public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T item, int position);
}
