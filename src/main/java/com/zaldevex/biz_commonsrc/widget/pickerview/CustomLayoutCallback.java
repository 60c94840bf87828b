package com.zaldevex.biz_commonsrc.widget.pickerview;

import android.view.View;

/**
 * 自定义布局
 */
public interface CustomLayoutCallback {

    /**
     * 自定义布局
     * @param view 布局
     */
    void customLayout(View view);

}
