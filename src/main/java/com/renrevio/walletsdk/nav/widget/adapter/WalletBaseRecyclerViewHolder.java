/*
 * Abstract holder that keeps the item's root view, lets subclasses find child views once in
 * initView, and on each bind shows the data and stores it as the view's tag so the adapter's click
 * listener can pass it on.
 */
package com.renrevio.walletsdk.nav.widget.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 首先通过泛型得到绑定数据的属性
 **/

public abstract class WalletBaseRecyclerViewHolder<T> extends RecyclerView.ViewHolder {
    public View contentView;

    public WalletBaseRecyclerViewHolder(View itemView) {
        super(itemView);
    }

    public void dealtView(View contentView) {
        this.contentView = contentView;
        initView(contentView);
    }

    /**
     * 处理View
     **/
    protected abstract void initView(View contentView);

    /**
     * 处理Data
     **/
    protected void dealtData(T data, int images) {
        showData(data);
        contentView.setTag(data);
    }

    /**
     * 数据展示
     **/
    protected abstract void showData(T data);
}
