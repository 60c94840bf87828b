package com.zaldevex.commonui.list;

import android.view.View;

/**
 * 列表点击监听接口
 * */
public interface OnItemClickListener {

    /**
     * 当列表item被点击回调
     * @param view 点击的view
     * @param position 点击item的索引
     * */
    void onItemClick(View view, int position);
}
