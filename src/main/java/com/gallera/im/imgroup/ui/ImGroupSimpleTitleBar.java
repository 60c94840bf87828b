/*
 * Supplies a full-width, 48dp-high title bar child by inflating the simple header layout in init.
 * getView returns null until init has run.
 */
package com.gallera.im.imgroup.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.gallera.im.R;
import com.zaldevex.commonlib.utils.DensityUtils2;
import com.zaldevex.ziroomcustomer.im.widget.titlebar2.TitleBarChild;

/**
 * 群聊页面 - 普通标题头
 */
public class ImGroupSimpleTitleBar implements TitleBarChild {
    private Context context;
    private View view;

    @Override
    public void init(Context context, ViewGroup parent) {
        this.context = context;
        // Inflated without attaching to parent. Parent only supplies the layout params used during
        // inflation.
        view = LayoutInflater.from(this.context).inflate(R.layout.im_group_header_title_simple, parent, false);
    }

    @Override
    public void inflateComplete() {

    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public LinearLayout.LayoutParams getLayoutParams() {
        // The height is 48dp passed through DensityUtils2.dp2px, and the width fills the parent.
        return new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                DensityUtils2.dp2px(48.0F));
    }
}
