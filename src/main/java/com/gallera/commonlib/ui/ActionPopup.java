package com.gallera.commonlib.ui;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gallera.commonlib.R;

/**
 * Bottom popup for choosing a photo: take one (firstButton), pick one from the album
 * (thirdButton) or cancel (secondButton). The listener given hears the taps on all three and tells
 * them apart by view id; subclasses may set their own listener on the buttons instead.
 */
public class ActionPopup extends PopupWindow {

    protected final TextView firstButton;
    protected final TextView secondButton;
    protected final TextView thirdButton;

    public ActionPopup(Activity activity, View.OnClickListener listener) {
        super(LayoutInflater.from(activity).inflate(R.layout.commonlib_action_popup, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View content = getContentView();
        firstButton = content.findViewById(R.id.first_button);
        secondButton = content.findViewById(R.id.second_button);
        thirdButton = content.findViewById(R.id.third_button);
        if (listener != null) {
            firstButton.setOnClickListener(listener);
            secondButton.setOnClickListener(listener);
            thirdButton.setOnClickListener(listener);
        }
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
