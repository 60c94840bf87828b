/*
 * Binds a recommended-question message into a card with a title, recommendation text, optional
 * house list and a copy action. The constructor caches the child views once. setData is then
 * called for each message shown in this holder: it fills the texts, turns inner links in the
 * recommendation into routed web pages, and wires the action button to the hosting chat screen.
 */
package com.gallera.im.conversation.holder;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.im.R;
import com.gallera.im.conversation.ConversationChatActivity;
import com.gallera.im.model.RecommendQuestionOne;
import com.gallera.im.util.LinkTextUtils;
import com.gallera.im.util.RecommendFeedbackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ExtMessageAdapter;

/**
 * 智能推荐
 */
public class RecommendQuestionOneHolder extends MessageAdapter.ViewHolder {
    //副标题
    private TextView subLabelView;

    private View headerView;
    private TextView labelView;
    //给他们点赞
    public TextView feedbackView;
    private View footerView;
    //标题
    private TextView titleText;
    //推荐内容
    private TextView recommendText;
    //底部
    private View bottomView;
    //复制发给租客
    public TextView actionButton;
    public TextView housesText;

    public Context context;
    private LayoutInflater inflater;


    /**
     * Caches every child view at construction so that binding does not search the tree again. It
     * also keeps an inflater built from the item view's context.
     */
    public RecommendQuestionOneHolder(View view, ExtMessageAdapter adapter) {
        super(view, adapter);
        context = view.getContext();
        inflater = LayoutInflater.from(context);

        headerView = view.findViewById(R.id.cs_ll_recommend_Header);
        labelView = (TextView) view.findViewById(R.id.cs_tv_header_label);
        subLabelView = (TextView) view.findViewById(R.id.cs_tv_header_subtitle);
        feedbackView = (TextView) view.findViewById(R.id.cs_tv_header_feedback);
        footerView = view.findViewById(R.id.cs_ll_footer_tips);
        titleText = (TextView) view.findViewById(R.id.tv_title);
        recommendText = (TextView) view.findViewById(R.id.cs_tv_problem_recommended);
        bottomView = view.findViewById(R.id.cs_ll_bottom);
        actionButton = (TextView) view.findViewById(R.id.cs_tv_action_recommended);
        housesText = (TextView) view.findViewById(R.id.cs_tv_houses);

    }

    public void setData(RecommendQuestionOne item) {
        String problem = item.getProblem();
        // An empty or null problem leaves the title as it is. Otherwise the title is used as a
        // format string with the problem as its only argument; for example "Ask about %s" with
        // "deposit" gives "Ask about deposit".
        String title = TextUtils.isEmpty(problem) ? item.getTitle() : String.format(item.getTitle(), item.getProblem());
        //1.没有反馈信息时隐藏点赞
        if (item.getFeedback() == null) {
            // Only a null feedback hides the like view; any non-null feedback shows it.
            feedbackView.setVisibility(View.GONE);
        } else {
            feedbackView.setVisibility(View.VISIBLE);
        }
        //2.正文
        titleText.setText(title);
        //3/房源或者视频说明
        recommendText.setText(item.getRecommend());
        //4.如果有房源展示房源，没有就不展示
        housesText.setText(item.getHouses());
        // The houses text is set first and then hidden when empty, so a recycled holder does not
        // keep showing an earlier message's houses.
        housesText.setVisibility(TextUtils.isEmpty(item.getHouses()) ? View.GONE : View.VISIBLE);
        //5.处理内链样式
        recommendText.setText(LinkTextUtils.addInnerLink(recommendText, item.getRecommend(), ContextCompat.getColor(context, R.color.home_theme_color), true, new LinkTextUtils.LinkClickListener() {
            // The recommendation was first set as plain text and is now replaced by what
            // addInnerLink returns, with links drawn in the theme colour. Tapping a link opens the
            // common web route with the link passed under the key "url".
            @Override
            public void onLinkClick(String text, String url, int position, int length) {
                Bundle bundle = new Bundle();
                bundle.putString("url",url);
                ActivityRouter.open(context, "zaldevexCustomer://zrManagerModule/keeperCommonWeb", bundle);
            }
        }));

        //6.复制发给租客
        actionButton.setOnClickListener(view -> {
            // The listener is replaced on each bind so that it captures the current item. It first
            // reports recommendation feedback for the item id. The recommendation text is handed
            // to setCopyText only when the context is a ConversationChatActivity; otherwise the
            // tap is only tracked.
            VdsAgent.lambdaOnClick(view);
            RecommendFeedbackHelper.recommendFb(context, item.getId());
            if (context instanceof ConversationChatActivity){
                ((ConversationChatActivity)context).setCopyText(item.getRecommend());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

    }
}
