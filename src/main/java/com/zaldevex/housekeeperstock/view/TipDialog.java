/*
 * Two-button tip dialog whose title and sub-tip text are stored and then applied in onCreate. Both
 * buttons share one click listener, so the listener tells them apart by the clicked view.
 */
package com.zaldevex.housekeeperstock.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.gallera.commonlib.utils.HousekeeperUtils;
import com.zaldevex.housekeeperstock.R;

public class TipDialog extends Dialog {
    private Activity activity;
    private View.OnClickListener clickListener;
    private String title;
    private String subTip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.house_stock_common_dialog_layout);
        setCanceledOnTouchOutside(true);
        titleText = findViewById(R.id.tv_tip_dia_title);
        leftButton = findViewById(R.id.tv_left_btn);
        rightButton = findViewById(R.id.tv_right_btn);
        messageText = findViewById(R.id.tv_msg);
        subTipText = findViewById(R.id.tv_stock_sub_tip);


        if (!HousekeeperUtils.isEmpty(title)) {
            titleText.setText(title);
        }
        if (!HousekeeperUtils.isEmpty(subTip)) {
            subTipText.setText(subTip);
        }

        rightButton.setOnClickListener(clickListener);
        leftButton.setOnClickListener(clickListener);
    }

    /**
     * The title argument is stored as the sub-tip text. The title field stays null, so the title
     * view keeps the layout's text.
     */
    public TipDialog(Activity activity, String title, View.OnClickListener clickListener) {
        super(activity, R.style.TransparentDialog);
        this.activity = activity;
        this.clickListener = clickListener;
        this.subTip = title;
    }

    TextView titleText, leftButton, rightButton, messageText, subTipText;

    /**
     * Before onCreate only the field is stored. After it, non-empty text also updates the view,
     * while empty text leaves the old text showing.
     */
    public void setSubTip(String subTip) {
        this.subTip = subTip;
        if (subTipText != null) {
            if (!HousekeeperUtils.isEmpty(this.subTip)) {
                subTipText.setText(this.subTip);
            }

        }
    }

}
