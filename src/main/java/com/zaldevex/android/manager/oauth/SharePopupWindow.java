package com.zaldevex.android.manager.oauth;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import com.zaldevex.android.manager.R;

/**
 * Bottom menu of the recommend-code screen shown on a long press of the QR code: copy the link or
 * save the picture. Both rows go to the listener the screen passes, which dismisses the menu.
 */
public class SharePopupWindow extends PopupWindow {

    public SharePopupWindow(Activity context, View.OnClickListener itemsOnClick) {
        super(context);
        View rootView = LayoutInflater.from(context).inflate(R.layout.share_popup_window, null);
        rootView.findViewById(R.id.copylink).setOnClickListener(itemsOnClick);
        rootView.findViewById(R.id.savelink).setOnClickListener(itemsOnClick);
        setContentView(rootView);
        setWidth(LayoutParams.MATCH_PARENT);
        setHeight(LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // A background lets a touch outside the menu dismiss it.
        setBackgroundDrawable(new ColorDrawable(0));
    }
}
