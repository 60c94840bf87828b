/*
 * Full-screen popup for typing and sending feedback, with one panel for the form and another for
 * the result. Sending is left to the caller: its click listener goes on the submit button, and it
 * reads the text with getSubmitContent, then switches panels and sets the tip with the setters.
 * Tapping the close icon or the dimmed area above the panel dismisses the popup.
 */
package com.gallera.main.home;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.main.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class FeedbackSubmitPopup extends PopupWindow {
    private View rootView;
    private LinearLayout submitContainer, resultContainer;
    private ImageView closeView;
    private EditText submitInput;
    private TextView submitButton, titleView, resultTipView;

    public FeedbackSubmitPopup(Activity mContext, View.OnClickListener onClickListener) {
        super(mContext);

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.popup_feedback_submit_layout, null);

        submitContainer = (LinearLayout) rootView.findViewById(R.id.ll_submit_content_container);
        resultContainer = (LinearLayout) rootView.findViewById(R.id.ll_submit_result_container);
        closeView = (ImageView) rootView.findViewById(R.id.iv_submit_close);
        submitInput = (EditText) rootView.findViewById(R.id.et_submit_input);
        submitButton = (TextView) rootView.findViewById(R.id.tv_submit);
        titleView = (TextView) rootView.findViewById(R.id.tv_title);
        resultTipView = (TextView)rootView.findViewById(R.id.tv_submit_tips);

        closeView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Only the submit button gets the caller's listener; the popup does nothing on submit by
        // itself.
        submitButton.setOnClickListener(onClickListener);
        // An Enter key event is reported as handled and nothing else happens, so Enter never
        // submits; other editor actions return false and keep their default handling.
        submitInput.setOnEditorActionListener((v, actionId, event) -> {
            if (isSubmitKey(v, actionId, event)) {
                return true;
            }
            return false;
        });
        // 设置弹出窗体的View
        this.setContentView(rootView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.PopupBottomAnimation);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        // Returns true for every touch, so touches on the dimmed area are consumed and never reach
        // the views behind it.
        rootView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // Top edge of the panel in root coordinates; on release a y above it dismisses,
                // e.g. top 800 and release at 500, while touches level with or below the panel's
                // top never dismiss.
                int mHeight = rootView.findViewById(R.id.pop_layout).getTop();
                //获取触摸动作，如果ACTION_UP（按起），同时坐标点在布局之外，则退出
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {

                    if (y < mHeight) {
                        dismiss();
                    }
                }
                //如果你不希望 除了 pop_layout 的其他区域被点击其他区域得到焦点，则返回true
                return true;
            }
        });
    }

    /**
     * The view and action id are ignored; true only for a key event whose code is Enter, on press
     * or release alike, and false for editor actions that carry no key event.
     */
    private static boolean isSubmitKey(TextView v, int actionId, KeyEvent event) {
        return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
    }

    public String getSubmitContent() {
        return submitInput.getText().toString();
    }

    public void setSubmitContent(String submitContent) {
        submitInput.setText(submitContent);
    }

    /**
     * Takes a View visibility constant; the form and result panels are set separately, so the
     * caller must hide one when it shows the other.
     */
    public void setSubmitContentVisible(int visible) {
        submitContainer.setVisibility(visible);
    }

    public void setSubmitResultVisible(int visible) {
        resultContainer.setVisibility(visible);
    }

    public void setResultTip(String resultText){
        resultTipView.setText(resultText);
    }
}
