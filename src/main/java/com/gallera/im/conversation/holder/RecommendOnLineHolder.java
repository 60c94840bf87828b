/*
 * Binds an online recommendation card: a heading, the recommended text with its inner links turned
 * into coloured clickable spans, and a feedback button. A link click opens the keeper web page
 * route with the link's url. A feedback click reports the recommendation id and, when the host is
 * ConversationChatActivity, hands the recommended text to it as copy text.
 */
package com.gallera.im.conversation.holder;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.im.R;
import com.gallera.im.conversation.ConversationChatActivity;
import com.gallera.im.model.RecommendOnline;
import com.gallera.im.util.LinkTextUtils;
import com.gallera.im.util.RecommendFeedbackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ExtMessageAdapter;
import com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter;

public class RecommendOnLineHolder extends MessageAdapter.ViewHolder {
    public Context context;
    private LayoutInflater inflater;

    /**
     * 推荐话术模版
     */
    private TextView titleText;
    private TextView subtitleText;

    /**
     * 卡片头部
     */
    private View headerView;

    /**
     * 卡片头部内容
     */
    private TextView headingText;

    private TextView recommendText;

    /**
     * 卡片底部
     */
    private View actionView;

    /**
     * 反馈按钮
     */
    public TextView feedbackButton;

    public RecommendOnLineHolder(View itemView, ExtMessageAdapter extMessageAdapter) {
        super(itemView, extMessageAdapter);
        this.context = itemView.getContext();
        this.inflater = LayoutInflater.from(context);

        titleText = itemView.findViewById(R.id.tv_holder_title);
        subtitleText = itemView.findViewById(R.id.tv_holder_subtitle);
        headerView = itemView.findViewById(R.id.ll_middle_content_holder_question_list);
        headingText = itemView.findViewById(R.id.tv_holder_middle_content_question_title);
        recommendText = itemView.findViewById(R.id.tv_holder_middle_content_answer);
        actionView = itemView.findViewById(R.id.ll_middle_content_holder_action);
        feedbackButton = itemView.findViewById(R.id.tv_holder_answer_feedback);
    }

    /**
     * A null model returns early and leaves the previous heading, text and listener on the reused
     * view.
     */
    public void setData(RecommendOnline data) {
        if (data == null) return;
        headingText.setText(data.getTitle());
        // Plain text goes in first and is replaced below by the text that addInnerLink returns
        // with the links styled.
        recommendText.setText(data.getRecommend());
        // color holds the CharSequence returned by addInnerLink; links are drawn in
        // housekeeper_main_color, and each click passes its target as innerLink.
        CharSequence color = LinkTextUtils.addInnerLink(recommendText, data.getRecommend(), ContextCompat.getColor(context, R.color.housekeeper_main_color), true, new LinkTextUtils.LinkClickListener() {
            @Override
            public void onLinkClick(String linkText, String innerLink, int start, int end) {
                Bundle bundle = new Bundle();
                bundle.putString("url", innerLink);
                ActivityRouter.open(context, "zaldevexCustomer://zrManagerModule/keeperCommonWeb", bundle);
            }
        });
        recommendText.setText(color);
        // The lambda captures this bind's model, so feedback goes to the message currently shown.
        feedbackButton.setOnClickListener(view -> onFeedbackClick(data,view));
    }

    private void onFeedbackClick(RecommendOnline data,View view) {
        VdsAgent.lambdaOnClick(view);
        RecommendFeedbackHelper.recommendFb(context, data.getId());
        // Only a ConversationChatActivity host receives the copy text; in any other context the
        // feedback is still sent but nothing is copied.
        if (context instanceof ConversationChatActivity) {
            ((ConversationChatActivity) context).setCopyText(data.getRecommend());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
