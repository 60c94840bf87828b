/*
 * Shows a full-screen popup with two avatar choices and a cancel button over a dimmed backdrop.
 * Both choice buttons call the caller's listener, so the caller decides what each one does. The
 * popup itself handles only cancelling and closing when the user lifts a finger above the panel.
 */
package com.zaldevex.housekeeperazeroth.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperazeroth.R;

/**
 * 选择头像和设置头像框
 *
 */

public class AvatarPickerPopup extends PopupWindow {
    private View rootView;
    private TextView avatarButton;//设置头像
    private TextView avatarFrameButton;//选择头像框
    private TextView cancelButton;

    public AvatarPickerPopup(Activity context, View.OnClickListener listener) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(R.layout.layout_popup_avatar_picker, null);
        avatarButton = (TextView) rootView.findViewById(R.id.set_head_pic_tv);//设置头像
        avatarFrameButton = (TextView) rootView.findViewById(R.id.set_head_picFrame_tv);//选择头像框
        cancelButton = (TextView) rootView.findViewById(R.id.cancel_tv);
        avatarButton.setText("选择头像");
        avatarFrameButton.setText("选择头像框");
        // Cancel only closes the popup and never reaches the caller's listener.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        avatarButton.setOnClickListener(listener);
        avatarFrameButton.setOnClickListener(listener);

        setContentView(rootView);
        // With both sizes at MATCH_PARENT the popup covers the whole window, so touches outside
        // the panel still reach rootView's touch listener.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.BottomDialog_Animation);
        // Alpha 0xb0 (176 of 255) over black dims everything behind the panel.
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The panel top and event.getY() are both measured in rootView coordinates. With
                // the panel top at 900, a release at y 300 dismisses, and a release at 900 or
                // below does not.
                int height = rootView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true consumes every touch that reaches the root, whether or not it
                // dismissed.
                return true;
            }
        });
    }
}
