/*
 * Inflates a fixed row layout into itself and shows one activity entry as four text fields, job
 * name, keeper name, action name and reward coins, copied from a MomentBean.
 */
package com.zaldevex.housekeeperstock.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.gallera.commonlib.ui.ZOTextView;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.model.LatestMomentBean;

public class LatestMomentView extends RelativeLayout { // 实现最新动态展示View

    private ZOTextView jobNameView; // 工种名称文本视图
    private ZOTextView keeperNameView; // 管家姓名文本视图
    private ZOTextView actionNameView; // 动作名称文本视图
    private ZOTextView rewardCoinView; // 奖励金币文本视图

    public LatestMomentView(Context context) {
        // This constructor passes a null attribute set to the superclass and repeats the inflation
        // and lookups itself instead of delegating to the three-argument constructor, so any
        // change to the setup has to be made in both places.
        super(context, null);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With this view as the root, the layout's children are attached directly to it, which is
        // why the findViewById calls below can find them.
        inflater.inflate(R.layout.latest_moment_layout, this); // 加载布局

        // 初始化视图组件
        jobNameView = findViewById(R.id.tv_job_name);
        keeperNameView = findViewById(R.id.tv_keeper_name);
        actionNameView = findViewById(R.id.tv_action_name);
        rewardCoinView = findViewById(R.id.tv_reward_coin);
    }



    public LatestMomentView(Context context, AttributeSet attrs) {
        // Chains to the three-argument constructor with default style 0.
        this(context, attrs, 0);
    }


    public LatestMomentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.latest_moment_layout, this); // 加载布局

        // 初始化视图组件
        jobNameView = findViewById(R.id.tv_job_name);
        keeperNameView = findViewById(R.id.tv_keeper_name);
        actionNameView = findViewById(R.id.tv_action_name);
        rewardCoinView = findViewById(R.id.tv_reward_coin);
    }

    /**
     * 设置最新动态信息。
     *
     * @param momentBean 包含最新动态数据的 MomentBean 对象。
     */
    public void setLatestMoment(LatestMomentBean.MomentBean momentBean) {
        // LooperTextView passes null when its moment list is empty, so in that case the view keeps
        // showing its earlier text.
        if (momentBean != null) {
            String action = momentBean.getActionName();
            // The variable tip holds the job name and goes to the job name view.
            String tip = momentBean.getJobName();
            // 获取动作、管家姓名、工种名称和奖励金币数。
            String keeperName = momentBean.getKeeperName();
            String rewardCoin = momentBean.getRewardCoin();
            jobNameView.setText(tip);
            keeperNameView.setText(keeperName);
            actionNameView.setText(action);
            rewardCoinView.setText(rewardCoin);
        }
    }

}
