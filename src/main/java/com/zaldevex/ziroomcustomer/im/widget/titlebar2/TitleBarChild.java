/*
 * Contract for one piece of a title bar: it is initialised with a context and parent, supplies its
 * view and layout params, and is told when inflation completes.
 */
package com.zaldevex.ziroomcustomer.im.widget.titlebar2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public interface TitleBarChild {

    /**
     * 初始化
     */
    void init(Context context, ViewGroup parent);

    View getView();

    LinearLayout.LayoutParams getLayoutParams();

    /**
     * 初始化完成
     */
    void inflateComplete();
}
