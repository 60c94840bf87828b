/*
 * Contract for one item view type: its layout, which items it matches, and how it binds them.
 */
package com.gallera.commonlib.ui.recycleradapter;

/**
 * 每个hodler里的数据 都抽出去 自己来写
 */
public interface ItemViewDelegate<T>
{
    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);
}
