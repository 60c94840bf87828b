/*
 * Shows a leaderboard card with up to three ranked people, each with a rank icon, avatar, name,
 * organisation and achievement value. bindData fills the title, an optional tip icon, an optional
 * route link and the three podium slots from the first three entries of item.getList(). When item
 * is null, it hides the slots and asks the FormDataRequestListener to load the module's data, so
 * the card is filled only when it is bound again with data. Clicking the route link sends a socket
 * message with the meeting code and route, opens an in-app route or a web page with the token
 * added, and records analytics events. setListener and setMeetingCode feed the data request and
 * the socket message, so they should be called before binding and clicking.
 */
package com.gallera.housekeepermeeting.adapter.modules;

import android.graphics.PointF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.housekeepermeeting.R;
import com.gallera.housekeepermeeting.socket.SocketClient;
import com.gallera.housekeepermeeting.dialog.TitleContentDialog;
import com.gallera.housekeepermeeting.model.MeetingModuleListLayoutBean;
import com.gallera.housekeepermeeting.model.MeetingModuleRankItemBean;
import com.gallera.housekeepermeeting.model.MeetingSocketModel;
import com.gallera.housekeepermeeting.util.MeetingTrackUtils;
import com.gallera.housekeepermeeting.util.FontUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.router.activityrouter.ActivityRouter;

/**
 * 会议模块 目标达成排行榜模块ViewHolder
 */

public class MeetingRankViewHolder extends MeetingModuleListAdapter.BaseModuleViewHolder<MeetingModuleRankItemBean.ListBean> {
    /**
     * Each of the three slots uses the same five views (rank icon, avatar, name, org,
     * achievement), so the first, second and third groups must be changed together.
     */
    private TextView titleView, routeView, firstName, firstOrg, firstAchieve, secondName, secondOrg, secondAchieve, thirdName, thirdOrg, thirdAchieve;
    /**
     * May stay null: bindData checks it before asking for data, and nothing is requested in that
     * case.
     */
    private MeetingModuleListAdapter.FormDataRequestListener listener;
    private ImageView tipIcon, firstRankIcon, secondRankIcon, thirdRankIcon;
    private PictureView firstAvatar, secondAvatar, thirdAvatar;
    /**
     * Put into every socket message sent from a route click, and null until setMeetingCode is
     * called.
     */
    private String meetingCode;

    public MeetingRankViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.tv_title);
        tipIcon = itemView.findViewById(R.id.iv_tip);
        routeView = itemView.findViewById(R.id.tv_route);
        firstRankIcon = itemView.findViewById(R.id.iv_first_rank);
        firstAvatar = itemView.findViewById(R.id.pv_first);
        firstName = itemView.findViewById(R.id.tv_first_name);
        firstOrg = itemView.findViewById(R.id.tv_first_org);
        firstAchieve = itemView.findViewById(R.id.tv_first_achieve);
        secondRankIcon = itemView.findViewById(R.id.iv_second_rank);
        secondAvatar = itemView.findViewById(R.id.pv_second);
        secondName = itemView.findViewById(R.id.tv_second_name);
        secondOrg = itemView.findViewById(R.id.tv_second_org);
        secondAchieve = itemView.findViewById(R.id.tv_second_achieve);
        thirdRankIcon = itemView.findViewById(R.id.iv_third_rank);
        thirdAvatar = itemView.findViewById(R.id.pv_third);
        thirdName = itemView.findViewById(R.id.tv_third_name);
        thirdOrg = itemView.findViewById(R.id.tv_third_org);
        thirdAchieve = itemView.findViewById(R.id.tv_third_achieve);
        // The font is applied once here rather than in bindData, because the same views are reused
        // on every bind.
        FontUtils.bindDINAlternateBold(firstAchieve);
        FontUtils.bindDINAlternateBold(secondAchieve);
        FontUtils.bindDINAlternateBold(thirdAchieve);
    }


    /**
     * Every view state is set again on each bind, because a recycled holder keeps what the
     * previous module left. A null moduleBean leaves the views as they were.
     */
    @Override
    public void bindData(MeetingModuleListLayoutBean.ModulesBean moduleBean, MeetingModuleRankItemBean.ListBean item) {
        if (moduleBean == null) {
            return;
        }
        titleView.setText(moduleBean.getTitle());
        // The click listener is set again on every bind so that the lambda captures the current
        // moduleBean rather than one from an earlier bind.
        if (moduleBean.getTip() == null) {
            tipIcon.setVisibility(View.GONE);
        } else {
            tipIcon.setVisibility(View.VISIBLE);
            tipIcon.setOnClickListener(v -> handleTipClick(moduleBean, v));
        }
        // With no data yet, all fifteen slot views become INVISIBLE rather than GONE, so the card
        // keeps its size while the request passes the model code and an empty second argument.
        if (item == null) {
            routeView.setVisibility(View.GONE);
            setSlotVisibility(View.INVISIBLE, firstRankIcon, firstAvatar, firstName, firstOrg, firstAchieve, secondRankIcon, secondAvatar, secondName, secondOrg, secondAchieve, thirdRankIcon, thirdAvatar, thirdName, thirdOrg, thirdAchieve);
            //获取表单数据
            if (listener != null) {
                listener.requestFormData(moduleBean.getModelCode(), "");
            }
            return;
        }

        // The route link appears only for a non-empty route, and its listener captures the current
        // item.
        if (TextUtils.isEmpty(item.getRouteAndParam())) {
            routeView.setVisibility(View.GONE);
        } else {
            routeView.setVisibility(View.VISIBLE);
            routeView.setOnClickListener(v -> handleRouteClick(item, v));
        }

        // Slot n is filled only when the list holds more than n entries. For example, a two-entry
        // list fills the first and second slots and leaves the third invisible, and a null or
        // empty list hides all three.
        if (item.getList() != null && item.getList().size() > 0) {
            // The org view is left out here because the next lines make it GONE when the
            // organisation name is empty, which the name and achievement views do not do.
            setSlotVisibility(View.VISIBLE, firstRankIcon, firstAvatar, firstName, firstAchieve);
            firstName.setText(item.getList().get(0).getUserName());
            firstOrg.setText(item.getList().get(0).getOrgName());
            firstOrg.setVisibility(TextUtils.isEmpty(item.getList().get(0).getOrgName()) ? View.GONE : View.VISIBLE);
            firstAchieve.setText(item.getList().get(0).getAchieve());
            // With a picture URL, the focus point (0.5, 0) keeps the top centre of the image in
            // view when it is cropped to a circle, and the default avatar appears if loading
            // fails. Without a URL, the default avatar is shown directly.
            if (!TextUtils.isEmpty(item.getList().get(0).getPicUrl())) {
                firstAvatar.getHierarchy().setActualImageFocusPoint(new PointF(0.5f, 0f));
                firstAvatar.setImageUri(item.getList().get(0).getPicUrl()).setBackgroundImage(ContextCompat.getDrawable(itemView.getContext(), R.color.transparent)).setRoundAsCircle(true).setFailureImage(R.drawable.meeting_default_avatar).display();
            } else {
                firstAvatar.setImageUri(R.drawable.meeting_default_avatar).setBackgroundImage(ContextCompat.getDrawable(itemView.getContext(), R.color.transparent)).setRoundAsCircle(true).display();
            }
        } else {
            // The org view is included here, unlike the VISIBLE call, so that an empty slot hides
            // all five of its views.
            setSlotVisibility(View.INVISIBLE, firstRankIcon, firstAvatar, firstName, firstOrg, firstAchieve);
        }
        if (item.getList() != null && item.getList().size() > 1) {
            setSlotVisibility(View.VISIBLE, secondRankIcon, secondAvatar, secondName, secondAchieve);
            secondName.setText(item.getList().get(1).getUserName());
            secondOrg.setText(item.getList().get(1).getOrgName());
            secondOrg.setVisibility(TextUtils.isEmpty(item.getList().get(1).getOrgName()) ? View.GONE : View.VISIBLE);

            secondAchieve.setText(item.getList().get(1).getAchieve());
            if (!TextUtils.isEmpty(item.getList().get(1).getPicUrl())) {
                secondAvatar.getHierarchy().setActualImageFocusPoint(new PointF(0.5f, 0f));
                secondAvatar.setImageUri(item.getList().get(1).getPicUrl()).setBackgroundImage(ContextCompat.getDrawable(itemView.getContext(), R.color.transparent)).setRoundAsCircle(true).setFailureImage(R.drawable.meeting_default_avatar).display();
            } else {
                secondAvatar.setImageUri(R.drawable.meeting_default_avatar).setBackgroundImage(ContextCompat.getDrawable(itemView.getContext(), R.color.transparent)).setRoundAsCircle(true).display();
            }
        } else {
            setSlotVisibility(View.INVISIBLE, secondRankIcon, secondAvatar, secondName, secondOrg, secondAchieve);
        }
        if (item.getList() != null && item.getList().size() > 2) {
            setSlotVisibility(View.VISIBLE, thirdRankIcon, thirdAvatar, thirdName, thirdAchieve);
            thirdName.setText(item.getList().get(2).getUserName());
            thirdOrg.setText(item.getList().get(2).getOrgName());
            thirdOrg.setVisibility(TextUtils.isEmpty(item.getList().get(2).getOrgName()) ? View.GONE : View.VISIBLE);
            thirdAchieve.setText(item.getList().get(2).getAchieve());
            if (!TextUtils.isEmpty(item.getList().get(2).getPicUrl())) {
                thirdAvatar.getHierarchy().setActualImageFocusPoint(new PointF(0.5f, 0f));
                thirdAvatar.setImageUri(item.getList().get(2).getPicUrl()).setBackgroundImage(ContextCompat.getDrawable(itemView.getContext(), R.color.transparent)).setRoundAsCircle(true).setFailureImage(R.drawable.meeting_default_avatar).display();
            } else {
                thirdAvatar.setImageUri(R.drawable.meeting_default_avatar).setBackgroundImage(ContextCompat.getDrawable(itemView.getContext(), R.color.transparent)).setRoundAsCircle(true).display();
            }
        } else {
            setSlotVisibility(View.INVISIBLE, thirdRankIcon, thirdAvatar, thirdName, thirdOrg, thirdAchieve);
        }
    }

    /**
     * Sets the same visibility on each view passed, in order.
     */
    private void setSlotVisibility(int visibility, View... views) {
        for (View view : views) {
            view.setVisibility(visibility);
        }
    }

    /**
     * Reached only through the listener set while getTip() was non-null, so the tip's title and
     * content come from the moduleBean captured at that bind. The VdsAgent and Sensors calls
     * record the click for the two analytics SDKs.
     */
    private void handleTipClick(MeetingModuleListLayoutBean.ModulesBean moduleBean, View v) {
        VdsAgent.lambdaOnClick(v);
        TitleContentDialog titleContentDialog = new TitleContentDialog(itemView.getContext());
        titleContentDialog.setTitle(moduleBean.getTip().getTitle()).setContent(moduleBean.getTip().getContent()).show();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Decides how to open item.getRouteAndParam() from its prefix. Before navigating, it sends a
     * socket message carrying the meeting code, the current user account and the unchanged route.
     */
    private void handleRouteClick(MeetingModuleRankItemBean.ListBean item, View v) {
        VdsAgent.lambdaOnClick(v);
        // In "sync" mode the click is only recorded with Sensors; no message is sent, nothing
        // opens and the rank events are skipped.
        if ("sync".equals(mSyncType)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // In-app scheme: the route is opened with openForResult and request code 1000, after the
        // socket message has been sent.
        if (item.getRouteAndParam().startsWith("zaldevexCustomer://")) {
            MeetingSocketModel meetingSocketModel = new MeetingSocketModel();
            meetingSocketModel.setOperate("opt");
            meetingSocketModel.setMeetingCode(meetingCode);
            meetingSocketModel.setUserCode(UserPreferences.getUser_account());
            meetingSocketModel.setFinishActivity(false);
            meetingSocketModel.setRouters(item.getRouteAndParam());
            SocketClient.getInstance(itemView.getContext()).sendMessage(meetingSocketModel, "kirintor");
            ActivityRouter.openForResult(v.getContext(), item.getRouteAndParam(), 1000);
        } else if (item.getRouteAndParam().startsWith("http")) {
            String targetUrl =
                    item.getRouteAndParam() + (item.getRouteAndParam().contains("?") ? "&" : "?") +
                            "token" + "=" + UserPreferences.getAppToken();
            // "&" is always correct here because the token step guarantees a query string. The
            // check searches the whole URL, so "userCode" already present anywhere in it stops the
            // append.
            if (!targetUrl.contains("userCode")) {
                targetUrl = targetUrl + "&userCode" + "=" + UserPreferences.getUser_account();
            }
            Bundle parameter = new Bundle();
            parameter.putString("url", targetUrl);
            parameter.putBoolean("isHideTitle", true);
            parameter.putBoolean("isTranslucentStatus", true);
            MeetingSocketModel meetingSocketModel = new MeetingSocketModel();
            meetingSocketModel.setOperate("opt");
            meetingSocketModel.setMeetingCode(meetingCode);
            meetingSocketModel.setUserCode(UserPreferences.getUser_account());
            meetingSocketModel.setFinishActivity(false);
            meetingSocketModel.setRouters(item.getRouteAndParam());
            SocketClient.getInstance(itemView.getContext()).sendMessage(meetingSocketModel, "kirintor");
            // Unlike the in-app branch, this page opens with open rather than openForResult,
            // through the web-page route with the built URL and flags in the Bundle.
            ActivityRouter.open(v.getContext(), "zaldevexCustomer://zrWJSFuctionsModule/mainPage", parameter);

        }
        // These events run after both branches and also when the route matches neither prefix, in
        // which case nothing opens but the click is still counted and the "meeting_time_aim_rank"
        // timer still starts.
        TrackManager.trackEvent("meeting_uv_aim_rank", MeetingTrackUtils.INSTANCE.getGenerateTrackParam(itemView.getContext()));
        MeetingTrackUtils.INSTANCE.startTimeTrack(itemView.getContext(), "meeting_time_aim_rank", MeetingTrackUtils.INSTANCE.getGenerateTrackParam(itemView.getContext()));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Holds the callback that bindData uses to request data when the item is null.
     */
    public void setListener(MeetingModuleListAdapter.FormDataRequestListener listener) {
        this.listener = listener;
    }


    /**
     * Holds the code that handleRouteClick places in each socket message.
     */
    public void setMeetingCode(String meetingCode) {
        this.meetingCode = meetingCode;
    }
}
