package com.zaldevex.housekeeperazeroth.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zaldevex.housekeeperazeroth.R;
import com.zaldevex.housekeeperazeroth.bean.AchievementBean;

/**
 * One achievement's picture, name and description. type "0" is the popup for a newly earned
 * achievement on the home page (buttons btn_ok and btn_next); type "1" is the detail opened from
 * the achievement list (buttons item_close, save, btn_receive and btn_show). Every button of the
 * shown set goes to the caller's listener, which tells them apart by view id.
 */
public class AchievementDialog extends Dialog {

    private final Activity activity;
    private final String type;
    private final AchievementBean.Content achievement;
    private final View.OnClickListener onClickListener;

    public AchievementDialog(Activity activity, String type, AchievementBean.Content achievement, View.OnClickListener onClickListener) {
        super(activity, R.style.CenterDialog);
        this.activity = activity;
        this.type = type;
        this.achievement = achievement;
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.az_dialog_achievement);
        ImageView icon = (ImageView) findViewById(R.id.item_icon);
        TextView name = (TextView) findViewById(R.id.item_name);
        TextView desc = (TextView) findViewById(R.id.content);
        name.setText(achievement.name);
        desc.setText(achievement.desc);
        Glide.with(activity).load(achievement.picture).into(icon);
        boolean earnedPopup = "0".equals(type);
        int[] popupButtons = {R.id.btn_ok, R.id.btn_next};
        int[] listButtons = {R.id.item_close, R.id.save, R.id.btn_receive, R.id.btn_show};
        for (int id : popupButtons) {
            findViewById(id).setVisibility(earnedPopup ? View.VISIBLE : View.GONE);
            findViewById(id).setOnClickListener(onClickListener);
        }
        for (int id : listButtons) {
            findViewById(id).setVisibility(earnedPopup ? View.GONE : View.VISIBLE);
            findViewById(id).setOnClickListener(onClickListener);
        }
    }
}
