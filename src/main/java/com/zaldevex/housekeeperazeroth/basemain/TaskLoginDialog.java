/*
 * Shows a centred dialog with a login-streak reward. The activity is kept for drawable lookups,
 * onCreate inflates the layout and binds the views, and setData fills them from a TaskLoginBean.
 * The confirm button forwards taps to an optional PositiveClickListener and reports each tap to
 * both analytics helpers.
 */
package com.zaldevex.housekeeperazeroth.basemain;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperazeroth.R;
import com.zaldevex.housekeeperazeroth.bean.TaskLoginBean;
import com.zaldevex.android.manager.view.GradientTextView;

public class TaskLoginDialog extends Dialog {

    private GradientTextView loginDaysText;
    private TextView sloganText;
    private TextView expRewardText;
    private TextView coinRewardText;
    private TextView rewardView;
    /**
     * Public, and null until onCreate runs.
     */
    public TextView confirmView;
    private PositiveClickListener positiveClickListener;
    Context context;

    /**
     * Keeps the activity as the context for drawable lookups in setData and applies the
     * CenterDialog style.
     */
    public TaskLoginDialog(Activity context, String title, String message) {
        super(context, R.style.CenterDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.az_dialog_task_login);

        // Views are looked up here, so they exist only once the dialog is created; setData called
        // earlier finds every field null and skips each branch.
        confirmView = (TextView) findViewById(R.id.confirm);
        loginDaysText = (GradientTextView) findViewById(R.id.login_days);
        sloganText = (TextView) findViewById(R.id.slogan);
        expRewardText = (TextView) findViewById(R.id.exp_reward);
        coinRewardText = (TextView) findViewById(R.id.coin_reward);
        rewardView = (TextView) findViewById(R.id.reward);

        // The listener is read at tap time, so it may be set before or after showing; with none
        // set the tap is still tracked.
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (positiveClickListener != null) {
                    positiveClickListener.onClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }



    public void setOnPositiveClickListener(PositiveClickListener positiveClickListener) {
        this.positiveClickListener = positiveClickListener;
    }

    /**
     * loginBean must not be null whenever a view is bound, since each branch reads it. For
     * finishValue 7 the day label reads 登录7天.
     */
    public void setData(TaskLoginBean loginBean) {
        if(loginDaysText != null) {
            loginDaysText.setText("登录" + loginBean.finishValue + "天");
        }
        if(sloganText != null) {
            sloganText.setText(loginBean.slogan);
        }
        if(expRewardText != null) {
            // An empty reward hides its text; nothing here sets it visible again, so a later call
            // with a value leaves it hidden.
            if(!HousekeeperUtils.isEmpty(loginBean.expReward)) {
                expRewardText.setText("+" + loginBean.expReward);
            }else{
                expRewardText.setVisibility(View.GONE);
            }
        }
        if(coinRewardText != null) {
            if(!HousekeeperUtils.isEmpty(loginBean.coinReward)) {
                coinRewardText.setText("+" + loginBean.coinReward);
            }else{
                coinRewardText.setVisibility(View.GONE);
            }
        }
        if(rewardView != null) {
            // A head-frame reward wins over an achievement reward, so with both names present only
            // the head-wear icon is drawn.
            if(!HousekeeperUtils.isEmpty(loginBean.headFrameRewardName) && context != null) {
                Drawable drawable = context.getResources().getDrawable(R.drawable.az_reward_headwear);
                // setCompoundDrawables uses the drawable's bounds as given, so they are set to its
                // minimum size first or the icon would not show.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                rewardView.setCompoundDrawables(null, drawable, null, null);
            } else if(!HousekeeperUtils.isEmpty(loginBean.achievementRewardName) && context != null) {
                Drawable drawable = context.getResources().getDrawable(R.drawable.az_icon_reward_badge);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                rewardView.setCompoundDrawables(null, drawable, null, null);
            } else {
                rewardView.setVisibility(View.GONE);
            }
        }
    }

    public interface PositiveClickListener {
        public void onClick();
    }

}
