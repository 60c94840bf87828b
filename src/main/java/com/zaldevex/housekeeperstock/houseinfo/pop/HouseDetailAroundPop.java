/*
 * Full-screen popup that shows a title and an address and closes from its close icon. The
 * constructor sizes the window, picks the animation and inflates the layout, then calls initViews,
 * which binds the views and installs the layout as the window content. show then fills both text
 * views and opens the window. This order matters because the text views stay null until initViews
 * has run.
 */
package com.zaldevex.housekeeperstock.houseinfo.pop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.R;

public class HouseDetailAroundPop extends PopupWindow implements View.OnClickListener {
    private View contentView;
    private ImageView closeButton;
    private TextView titleView;
    private TextView addressView;


    public HouseDetailAroundPop(Context context) {
        this(context, null);
    }

    public HouseDetailAroundPop(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HouseDetailAroundPop(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);

        this.setAnimationStyle(R.style.take_photo_anim);

        contentView = LayoutInflater.from(context).inflate(R.layout.popup_house_detail_around, null);

        initViews();
    }

    private void initViews() {
        // The close icon is the only view this class registers as a click source, so onClick only
        // ever sees that id.
        closeButton = contentView.findViewById(R.id.iv_colse);
        titleView = contentView.findViewById(R.id.tv_around_title);
        addressView = contentView.findViewById(R.id.tv_address);

        closeButton.setOnClickListener(this);

        setContentView(contentView);
    }

    public void show(View parentView, String title, String address) {
        titleView.setText(title);
        addressView.setText(address);
        // NO_GRAVITY with offsets 0,0 anchors the match-parent window at the top-left of the
        // parent's window, so it covers the whole window.
        showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_colse) {
            dismiss();

        }
        // Tracking runs for every click, after any dismiss.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
