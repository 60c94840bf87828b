/*
 * Shows a customer's epidemic-check status as a tip line with a status icon and an action link.
 * initDatas reads the ids and calls reFresh, which asks the presenter for a check. The result list
 * arrives in notifyView, where only the first entry is used. The bean's status checks, tried in a
 * fixed order, choose the icon and the action label, and an empty list hides the whole container.
 * Tapping the action opens the check screen for userId.
 */
package com.gallera.housekeeperrent.findhouse.custmoterdeatil;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.housekeeperrent.ActivityNavigator;
import com.gallera.housekeeperrent.bean.YiQCheckBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 客户详情疫情状态
 */
public class DetailEpidemicFragment extends GodFragment<YiQCheckPresenter> implements YiQCheckContract.View2 {

    private ConstraintLayout container;
    private TextView tipText;
    private TextView actionText;
    String keeperId;
    String userId;

    /**
     * Holds the drawable of the last status that set an icon. The two unreported statuses leave it
     * unchanged.
     */
    Drawable statusIcon;

    @Override
    public void initViews(View view) {
        tipText = (TextView) view.findViewById(R.id.tip_text_3);
        actionText = (TextView) view.findViewById(R.id.action_text_3);
        container = (ConstraintLayout) view.findViewById(R.id.container);
        // The action opens the check screen with userId alone; keeperId is not passed.
        actionText.setOnClickListener(view1 -> {
            VdsAgent.lambdaOnClick(view1);
            ActivityNavigator.startYiQActivity(getActivity(), userId);
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });
    }

    public static DetailEpidemicFragment newInstance(String keeperId, String userId) {
        final Bundle args = new Bundle();
        args.putString("keeperId", keeperId);
        args.putString("userId", userId);
        final DetailEpidemicFragment fragment = new DetailEpidemicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.detail_epidemic_fragment;
    }

    @Override
    public void initDatas() {
        if (getArguments() != null) {
            keeperId = getArguments().getString("keeperId");
            userId = getArguments().getString("userId");
        }
        reFresh();
    }

    public void reFresh() {
        if (mPresenter != null) {
            // The presenter takes userId first and keeperId second, the reverse of the order in
            // which they are read from the arguments.
            mPresenter.checkYiQ(userId, keeperId);
        }
    }

    @Override
    public YiQCheckPresenter getPresenter() {
        return new YiQCheckPresenter(this);
    }

    @Override
    public void notifyView(List<YiQCheckBean> yiQCheckBeans) {
        // A null or empty list hides the container. Otherwise the first entry decides what is
        // shown.
        if (yiQCheckBeans != null && yiQCheckBeans.size() > 0) {
            final YiQCheckBean bean = yiQCheckBeans.get(0);

            // A null first entry returns before any view changes, so the container keeps its
            // previous visibility.
            if (bean == null) {
                return;
            }
            container.setVisibility(View.VISIBLE);
            // The first check that passes wins. The unReported and unCompleteReport branches only
            // set the action text and leave on the tip any icon from an earlier call.
            if (bean.unReported()) {
                actionText.setVisibility(View.VISIBLE);
                actionText.setText("立即填写");
            } else if (bean.unCompleteReport()) {
                actionText.setVisibility(View.VISIBLE);
                actionText.setText("查看信息");
            } else if (bean.normalReported()) {
                // setCompoundDrawables draws nothing for a drawable without bounds, so each icon
                // gets bounds matching its intrinsic size before it is attached.
                statusIcon = ContextCompat.getDrawable(mContext, R.drawable.detail_epidemic_fragment_drawable_4);//设置Drawable的边界
                statusIcon.setBounds(new Rect(0, 0, statusIcon.getIntrinsicWidth(),
                        statusIcon.getIntrinsicHeight()));
                tipText.setCompoundDrawables(statusIcon, null, null, null);

                actionText.setVisibility(View.VISIBLE);
                actionText.setText("查看信息");
            } else if (bean.mediumRiskReport()) {
                statusIcon = ContextCompat.getDrawable(mContext, R.drawable.detail_epidemic_fragment_drawable_3);//设置Drawable的边界
                statusIcon.setBounds(new Rect(0, 0, statusIcon.getIntrinsicWidth(),
                        statusIcon.getIntrinsicHeight()));
                tipText.setCompoundDrawables(statusIcon, null, null, null);

                actionText.setVisibility(View.VISIBLE);
                actionText.setText("查看信息");
            } else if (bean.highRiskReport()) {
                statusIcon = ContextCompat.getDrawable(mContext, R.drawable.detail_epidemic_fragment_drawable);//设置Drawable的边界
                statusIcon.setBounds(new Rect(0, 0, statusIcon.getIntrinsicWidth(),
                        statusIcon.getIntrinsicHeight()));
                tipText.setCompoundDrawables(statusIcon, null, null, null);

                actionText.setVisibility(View.VISIBLE);
                actionText.setText("查看信息");
            } else if (bean.timeOut()) {
                statusIcon = ContextCompat.getDrawable(mContext, R.drawable.detail_epidemic_fragment_drawable_2);//设置Drawable的边界
                statusIcon.setBounds(new Rect(0, 0, statusIcon.getIntrinsicWidth(),
                        statusIcon.getIntrinsicHeight()));
                tipText.setCompoundDrawables(statusIcon, null, null, null);

                actionText.setVisibility(View.GONE);
            }
            // The tip text is set even when no check matched. In that case the icon and the action
            // link keep their previous state.
            tipText.setText(bean.getResultTip());
        } else {
            container.setVisibility(View.GONE);
        }
    }
}
