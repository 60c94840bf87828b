/*
 * Builds a full-screen dimmed popup from the popwin layout. The two section entries and the
 * tv_yanfang entry all get the one click listener passed to the constructor, so that listener must
 * tell them apart by the clicked view. The cancel entry, or a tap released above the cancel panel,
 * dismisses the popup. Setters change the section texts and the yanfang entry's visibility after
 * construction.
 */
package com.garbevia.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Full-screen popup with two section actions, a yanfang action and a cancel button.
 */
public class ActionPopupWindow extends PopupWindow {
    private View contentView;
    private TextView sectionOneView;
    private TextView sectionTwoView;
    private TextView cancelView;
    private TextView yanFangView;

    private String sectionOne;
    private String sectionTwo;

    /**
     * 构造 函数
     *
     * @param context
     * @param sectionAction
     */
    public ActionPopupWindow(Activity context, View.OnClickListener sectionAction) {
        super(context);
        // 获取LayoutInflater实例
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // 这里就是将Layout转换成一个View
        contentView = inflater.inflate(R.layout.popwin, null);
        // The lookups go through contentView because the popup has no content of its own until
        // setContentView runs further down.
        sectionOneView = (TextView) contentView.findViewById(R.id.section_one);
        sectionTwoView = (TextView) contentView.findViewById(R.id.section_two);
        cancelView = (TextView) contentView.findViewById(R.id.cancel);
        yanFangView = contentView.findViewById(R.id.tv_yanfang);

        // The VdsAgent and SensorsDataAutoTrackHelper calls report the click to the two analytics
        // SDKs, and dismiss closes the popup between them.
        cancelView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // A single listener for both sections and the yanfang entry, so it receives the clicked
        // view and must branch on it.
        sectionOneView.setOnClickListener(sectionAction);
        sectionTwoView.setOnClickListener(sectionAction);
        //验方按钮
        yanFangView.setOnClickListener(sectionAction);

        /* 设置弹出窗口特征 */
        // 设置视图
        this.setContentView(contentView);
        // 设置弹出窗体的宽和高
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Matching the parent in both directions makes the popup cover the window, so the touch
        // listener below also sees taps outside the visible panel.
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // 设置弹出窗体可点击
        this.setFocusable(true);
        // Custom enter and exit animation. The translucent ColorDrawable set next dims whatever
        // lies behind the popup.
        this.setAnimationStyle(R.style.ModelPopShow);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        this.setBackgroundDrawable(dw);
        // contentView添加OnTouchListener监听判断获取触屏位置,如果在选择框外面则销毁弹出框
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getTop is measured from the panel's parent, while event.getY is measured from
                // contentView. The two agree when that parent's top edge is contentView's top
                // edge.
                int height = contentView.findViewById(R.id.ll_cancel_panel)
                        .getTop();
                int y = (int) event.getY();
                // Only the release decides. If the panel top is 800, a tap released at y=300
                // dismisses the popup, and one released at y=900 does not.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true for ACTION_DOWN is what keeps the later ACTION_UP coming to this
                // listener, and it also consumes every touch on contentView.
                return true;
            }
        });

    }

    /**
     * The value is passed straight to setVisibility, so it should be View.VISIBLE, View.INVISIBLE
     * or View.GONE.
     */
    public void setYanFangVisibility(int status){
        yanFangView.setVisibility(status);
    }
    /**
     * Function setter: set sectionOne text
     *
     * @param sectionOne sectionOne to set
     */
    public void setSectionOne(String sectionOne) {
        this.sectionOne = sectionOne;
        sectionOneView.setText(sectionOne);
    }

    /**
     * Function setter: set sectionTwo text
     *
     * @param sectionTwo sectionTwo to set
     */
    public void setSectionTwo(String sectionTwo) {
        this.sectionTwo = sectionTwo;
        sectionTwoView.setText(sectionTwo);
    }
}
