/*
 * One list item kind: its layout id, a test for which items and positions it claims, and binding
 * into a holder.
 */
package com.zaldevex.zsmart.workstation.device.view;

public interface ItemViewDelegate<T>
{
    //view的布局
    public abstract int getItemViewLayoutId();

    //用来确认，是否是这个view
    public abstract boolean isForViewType(T item, int position);
    //处理逻辑
    public abstract void convert(ViewHolder holder, T t, int position);
}
