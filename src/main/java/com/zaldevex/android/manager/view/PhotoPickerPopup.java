package com.zaldevex.android.manager.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import com.zaldevex.android.manager.R;

/**
 * Bottom popup offering camera, album and cancel. One listener serves the three items; callers
 * tell them apart by the clicked view's id (R.id.pop_camera, R.id.pop_photo, R.id.pop_cancel) and
 * dismiss the popup themselves.
 */
public class PhotoPickerPopup extends PopupWindow {

    public PhotoPickerPopup(Activity context, View.OnClickListener itemsOnClick) {
        super(context);
        View rootView = LayoutInflater.from(context).inflate(R.layout.popup_photo_picker, null);
        rootView.findViewById(R.id.pop_camera).setOnClickListener(itemsOnClick);
        rootView.findViewById(R.id.pop_photo).setOnClickListener(itemsOnClick);
        rootView.findViewById(R.id.pop_cancel).setOnClickListener(itemsOnClick);
        setContentView(rootView);
        setWidth(LayoutParams.MATCH_PARENT);
        setHeight(LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.ani_bottom_in_out);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
    }
}
