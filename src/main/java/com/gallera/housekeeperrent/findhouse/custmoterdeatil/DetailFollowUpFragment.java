/*
 * Shows a customer's latest follow-up record: a count link, an optional tip with an optional web
 * link, and one of three layouts chosen by the record's status string. It has no presenter. Data
 * arrives only through setLatestFollowUP, which stores the record so that initDatas can replay it
 * if it came before the views were bound. Tapping the count opens the full follow-up list with the
 * ids from the arguments.
 */
package com.gallera.housekeeperrent.findhouse.custmoterdeatil;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperrent.ActivityNavigator;
import com.gallera.housekeeperrent.base.RentTrackManger;
import com.gallera.housekeeperrent.bean.EhrUserDetailBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

/**
 * 客户详情租前模块跟进记录
 */
public class DetailFollowUpFragment extends GodFragment {

    private TextView followUpCountText;
    private TextView userRemarkText;
    private TextView finishTimeText;
    private TextView followUpText;
    private RelativeLayout completedTipLayout;
    private TextView labelText;
    private LinearLayout completedLayout;
    private TextView userLevelText;
    private LinearLayout completedInfoLayout;
    private LinearLayout undoneLayout;
    private TextView followUpTypeText;
    private LinearLayout tipLayout;
    private TextView tipText;
    private ImageView tipLinkIcon;
    private TextView statusText;

    String keeperId;
    String userId;
    EhrUserDetailBean.FollowUpRecord followUpRecord;

    public static DetailFollowUpFragment newInstance(String keeperId,
                                                     String userId) {
        final Bundle args = new Bundle();
        args.putString("keeperId", keeperId);
        args.putString("userId", userId);
        final DetailFollowUpFragment fragment = new DetailFollowUpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.detail_follow_up_fragment;
    }

    @Override
    public void initDatas() {
        if (getArguments() != null) {
            keeperId = getArguments().getString("keeperId");
            userId = getArguments().getString("userId");
        }
        // Replays a record that setLatestFollowUP kept while the views were still unbound.
        if (followUpRecord != null) {
            setLatestFollowUP(followUpRecord);
        }
    }

    @Override
    public void initViews(View view) {
        followUpCountText = (TextView) view.findViewById(R.id.follow_up_count_text);
        userRemarkText = (TextView) view.findViewById(R.id.user_remark_text);
        finishTimeText = (TextView) view.findViewById(R.id.finish_time_text);
        followUpText = (TextView) view.findViewById(R.id.follow_up_text);
        completedTipLayout = (RelativeLayout) view.findViewById(R.id.completed_tip_layout);
        labelText = (TextView) view.findViewById(R.id.label_text);
        completedLayout = (LinearLayout) view.findViewById(R.id.completed_layout);
        userLevelText = (TextView) view.findViewById(R.id.user_level_text);
        completedInfoLayout = (LinearLayout) view.findViewById(R.id.completed_info_layout);
        undoneLayout = (LinearLayout) view.findViewById(R.id.undone_layout);
        followUpTypeText = (TextView) view.findViewById(R.id.follow_up_type_text);
        tipLayout = (LinearLayout) view.findViewById(R.id.tip_layout_3);
        tipText = (TextView) view.findViewById(R.id.tip_text_2);
        tipLinkIcon = view.findViewById(R.id.tip_link_icon);
        statusText = (TextView) view.findViewById(R.id.status_text_2);
        // The count opens the follow-up list screen. It passes userId before keeperId, as that
        // navigator method expects.
        followUpCountText.setOnClickListener(view1 -> {
            VdsAgent.lambdaOnClick(view1);
            RentTrackManger.trackEventDetail("KHXQ_gjjl_click", "all");
            ActivityNavigator.startFollowUpMessageAcitvity(getActivity(), userId, keeperId);
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });
    }

    public void setLatestFollowUP(EhrUserDetailBean.FollowUpRecord followUp) {
        followUpRecord = followUp;
        // A null tipText means the views are not bound yet. The record is already kept in the
        // field for initDatas.
        if (followUp == null || tipText == null) {
            return;
        }
        // An empty tip hides tipLayout. A non-empty tip sets the text and shows tipLayout.
        if(!HousekeeperUtils.isEmpty(followUp.followUpTips)){
            tipText.setText(followUp.followUpTips);
            tipLayout.setVisibility(View.VISIBLE);
        }
        else {
            tipLayout.setVisibility(View.GONE);
        }

        // The link icon depends only on followUpTipsLink, separately from whether the tip text is
        // empty.
        if(HousekeeperUtils.isEmpty(followUp.followUpTipsLink)){
            tipLinkIcon.setVisibility(View.GONE);
        }
        else {
            tipLinkIcon.setVisibility(View.VISIBLE);
            // The listener captures this call's record, so a later call replaces both the listener
            // and the link it opens.
            tipLinkIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    Bundle bundle=new Bundle();
                    bundle.putString("url",followUp.followUpTipsLink);
                    ActivityRouter.open(mContext, "zaldevexCustomer://zrWJSFuctionsModule/mainPage",bundle);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        // An empty count leaves the text already shown, so a previous count or the layout's
        // default stays in place.
        if (!HousekeeperUtils.isEmpty(followUp.followUpCount)) {
            followUpCountText.setText(followUp.followUpCount);
        }
        // Putting the string literal first keeps a null status from throwing. A null or unknown
        // status takes the last branch, which shows statusText and hides both layouts.
        if ("UNDONE".equals(followUp.followUpStatus)) {
            statusText.setVisibility(View.GONE);
            undoneLayout.setVisibility(View.VISIBLE);
            completedLayout.setVisibility(View.GONE);
            completedInfoLayout.setVisibility(View.GONE);
            followUpText.setText(followUp.followUpText);
            followUpTypeText.setText(followUp.followUpType);
        } else if ("COMPLETED".equals(followUp.followUpStatus)) {
            statusText.setVisibility(View.GONE);
            undoneLayout.setVisibility(View.GONE);
            completedLayout.setVisibility(View.VISIBLE);
            completedInfoLayout.setVisibility(View.VISIBLE);
            // No other branch hides completedTipLayout. Once a completed record has shown it, it
            // stays visible after later records with other statuses.
            completedTipLayout.setVisibility(View.VISIBLE);
            // Only the first label is shown. A null or empty list leaves the previous label text.
            if (followUp.followUpLabelList != null && !followUp.followUpLabelList.isEmpty()) {
                labelText.setText(followUp.followUpLabelList.get(0));
            }
            finishTimeText.setText(followUp.finishTime);
            userLevelText.setText(followUp.userLevel);
            userRemarkText.setText(followUp.userRemark);
        } else {
            statusText.setVisibility(View.VISIBLE);
            undoneLayout.setVisibility(View.GONE);
            completedLayout.setVisibility(View.GONE);
            completedInfoLayout.setVisibility(View.GONE);
        }
    }
}
