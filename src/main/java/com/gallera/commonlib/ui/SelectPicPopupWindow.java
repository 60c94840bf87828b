package com.gallera.commonlib.ui;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.gallera.commonlib.R;

/**
 * Bottom sheet for a picture's source: take a photo (btn_take_photo) or pick one
 * (btn_pick_photo), both handed to the caller's listener, and cancel. A tap above the sheet
 * closes it. Written from its caller (the azeroth personal page), which tells the buttons apart
 * by those ids.
 */
public class SelectPicPopupWindow extends PopupWindow {

    public SelectPicPopupWindow(Activity context, View.OnClickListener itemsOnClick) {
        super(context);
        final View rootView = LayoutInflater.from(context).inflate(R.layout.commonlib_select_pic_popup, null);
        rootView.findViewById(R.id.btn_take_photo).setOnClickListener(itemsOnClick);
        rootView.findViewById(R.id.btn_pick_photo).setOnClickListener(itemsOnClick);
        rootView.findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        rootView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && event.getY() < rootView.findViewById(R.id.pop_layout).getTop()) {
                dismiss();
            }
            return true;
        });
    }
}
