package com.renrevio.walletsdk.nav.widget.adapter;

import android.view.View;

/**
 * 用于RecycleView Item 的点击监听回调
 * **/
public interface IRecycleViewItemListener<T> {
    /**
     * @param data:item的实体数据
     * @param itemView:item的内容视图
     * @description 当点击RecycleView的item时执行回调
     * **/
    void onItemClickCallback(View itemView, T data);
}
