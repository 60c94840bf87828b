package com.zaldevex.housekeeperazeroth.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zaldevex.housekeeperazeroth.R;
import com.zaldevex.housekeeperazeroth.bean.HeadFrameBean;

/**
 * Detail of one head frame from the frame list: its big picture, name and description, with a
 * close button and a save button. Both buttons go to the listener the list screen hands in, which
 * tells them apart by view id (item_close, save).
 */
public class HeadFrameDialog extends Dialog {

    private final Activity activity;
    private final HeadFrameBean.Content headFrame;
    private final View.OnClickListener onClickListener;

    public HeadFrameDialog(Activity activity, HeadFrameBean.Content headFrame, View.OnClickListener onClickListener) {
        super(activity, R.style.CenterDialog);
        this.activity = activity;
        this.headFrame = headFrame;
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.az_dialog_head_frame);
        ImageView icon = (ImageView) findViewById(R.id.item_icon);
        TextView name = (TextView) findViewById(R.id.item_name);
        TextView desc = (TextView) findViewById(R.id.content);
        name.setText(headFrame.name);
        desc.setText(headFrame.desc);
        Glide.with(activity).load(headFrame.headFrameBigPic).into(icon);
        findViewById(R.id.item_close).setOnClickListener(onClickListener);
        findViewById(R.id.save).setOnClickListener(onClickListener);
    }
}
