/*
 * Full-width, 48dp-high title bar child for the group chat. init inflates the header layout and
 * then looks up the left area, left icon, title and right icon views. No text, icons or click
 * handlers are set here.
 */
package com.gallera.im.imgroup.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallera.im.R;
import com.zaldevex.commonlib.utils.DensityUtils2;
import com.zaldevex.ziroomcustomer.im.widget.titlebar2.TitleBarChild;

/**
 * 联系管家 - 群聊页面 - 标题头
 */
public class ImGroupTitleBar implements TitleBarChild {
    private Context context;
    private View rootView;

    private View leftArea;
    private ImageView leftIcon;
    private TextView titleView;
    private ImageView rightIcon;

    @Override
    public void init(Context context, ViewGroup parent) {
        this.context = context;
        rootView = LayoutInflater.from(this.context).inflate(R.layout.im_group_header_title, parent, false);

        // bindViews reads rootView, so it must run after the inflate above.
        bindViews();
    }

    @Override
    public void inflateComplete() {

    }

    /**
     * Null until init has run.
     */
    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public LinearLayout.LayoutParams getLayoutParams() {
        return new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                DensityUtils2.dp2px(48.0F));
    }

    /**
     * Only looks the views up. findViewById returns null for any id the layout does not contain.
     */
    private void bindViews() {
        leftArea = rootView.findViewById(R.id.header_layout_left);
        leftIcon = (ImageView) rootView.findViewById(R.id.iv_header_left_img);
        titleView = (TextView) rootView.findViewById(R.id.tv_header_title);
        rightIcon = (ImageView) rootView.findViewById(R.id.iv_header_right_img);
    }
}
