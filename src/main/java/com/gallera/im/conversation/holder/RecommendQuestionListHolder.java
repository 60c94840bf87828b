/*
 * Binds a card of similar questions as an accordion: each question row can reveal its answer, with
 * linked text, and an action row holding a feedback button. Which rows are open is stored in two
 * flags on each QuestionsBean, showAnswer and showAnswerThis, so the state lives in the model and
 * survives a rebind of the same list. setData opens the first question when none is open, then
 * builds a non-scrolling list with an anonymous CommonAdapter whose toggle handler rewrites the
 * flags and redraws.
 */
package com.gallera.im.conversation.holder;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.im.R;
import com.gallera.im.conversation.ConversationChatActivity;
import com.gallera.im.model.RecommendQueAlikeList;
import com.gallera.im.util.LinkTextUtils;
import com.gallera.im.util.RecommendFeedbackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ExtMessageAdapter;
import com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter;

import java.util.List;

public class RecommendQuestionListHolder extends MessageAdapter.ViewHolder {
    public Context context;
    private LayoutInflater inflater;

    /**
     * 推荐话术模版
     */
    private TextView titleText;
    private TextView subtitleText;
    /**
     * 评价
     */
    public TextView feedbackView;

    /**
     * 卡片头部
     */
    private View headerView;

    /**
     * 卡片头部内容
     */
    private TextView headingText;

    /**
     * 卡片列表
     */
    private RecyclerView questionList;


    public RecommendQuestionListHolder(View itemView, ExtMessageAdapter extMessageAdapter) {
        super(itemView, extMessageAdapter);
        this.context = itemView.getContext();
        this.inflater = LayoutInflater.from(context);

        titleText = itemView.findViewById(R.id.tv_holder_title);
        subtitleText = itemView.findViewById(R.id.tv_holder_subtitle);
        feedbackView = itemView.findViewById(R.id.tv_holder_title_feedback);
        headerView = itemView.findViewById(R.id.ll_middle_content_holder_question_list);
        headingText = itemView.findViewById(R.id.tv_holder_middle_content_question_title);
        questionList = itemView.findViewById(R.id.rv_holder_question_list);
    }

    /**
     * A null model changes nothing; a null question list returns after the heading and feedback
     * view are updated and leaves the previous adapter in place.
     */
    public void setData(RecommendQueAlikeList data) {
        if (data == null) return;

        headingText.setText(data.getTitle());

        if (data.getFeedback() == null) {
            feedbackView.setVisibility(View.GONE);
        } else {
            feedbackView.setVisibility(View.VISIBLE);
        }

        List<RecommendQueAlikeList.QuestionsBean> questions = data.getQuestions();
        if (questions == null) return;

        // For a list of 3 where no item has showAnswer set, the first item gets both flags and
        // opens fully; if any item already has showAnswer, nothing changes. Null items are skipped
        // in this scan.
        boolean anyShown = false;
        for (RecommendQueAlikeList.QuestionsBean q : questions) {
            if (q != null && q.isShowAnswer()) anyShown = true;
        }
        if(questions.size()>0 && !anyShown){
            questions.get(0).setShowAnswerThis(true);
            questions.get(0).setShowAnswer(true);
        }
        // A new layout manager with vertical scrolling turned off is set on every bind.
        questionList.setLayoutManager(new LinearLayoutManager(context){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        questionList.setFocusable(false);
        questionList.setFocusableInTouchMode(false);
        CommonAdapter<RecommendQueAlikeList.QuestionsBean> questionsAdapter = new CommonAdapter<RecommendQueAlikeList.QuestionsBean>(context, R.layout.item_holder_question_list, questions) {

            @Override
            protected void convert(ViewHolder viewHolder, RecommendQueAlikeList.QuestionsBean item, int position) {
                bindQuestion(viewHolder, item, position);
            }

            protected void bindQuestion(ViewHolder viewHolder, RecommendQueAlikeList.QuestionsBean item, int position) {
                if (item == null) return;
                viewHolder.setText(R.id.tv_holder_problem, item.getQuestion());
                // The answer shows whenever showAnswer is set; the action row and down arrow also
                // need showAnswerThis, and otherwise the row gets the grey right-pointing icon.
                viewHolder.setVisible(R.id.tv_holder_answer, item.isShowAnswer());
                if (item.isShowAnswerThis() && item.isShowAnswer()) {
                    viewHolder.setVisible(R.id.ll_holder_answer_action, true);
                    viewHolder.setImageResource(R.id.img_holder_ask_icon, R.mipmap.icon_down);
                } else {
                    viewHolder.setVisible(R.id.ll_holder_answer_action, false);
                    viewHolder.setImageResource(R.id.img_holder_ask_icon, R.mipmap.icon_right_gray);
                }

                TextView contentText = viewHolder.getView(R.id.tv_holder_answer);
                // Links in the answer open the keeper web route with the link as url, the same as
                // on the online recommendation card.
                CharSequence color = LinkTextUtils.addInnerLink(contentText, item.getAnswer(), ContextCompat.getColor(mContext, R.color.housekeeper_main_color), true, (linkText, innerLink, start, end) -> openLink(linkText, innerLink, start, end));
                contentText.setText(color);

                // Feedback reports the card's id, not the question's, but copies this question's
                // answer.
                viewHolder.setOnClickListener(R.id.tv_holder_answer_feedback, view -> onFeedbackClick(data, item, view));

                viewHolder.setOnClickListener(R.id.tv_holder_problem, view -> onAnswerToggle(item, questions,view));
            }

            private void openLink(String linkText, String innerLink, int s, int e) {
                Bundle bundle = new Bundle();
                bundle.putString("url", innerLink);
                ActivityRouter.open(mContext, "zaldevexCustomer://zrManagerModule/keeperCommonWeb", bundle);
            }

            private void onFeedbackClick(RecommendQueAlikeList data, RecommendQueAlikeList.QuestionsBean item, View view) {
                VdsAgent.lambdaOnClick(view);
                RecommendFeedbackHelper.recommendFb(mContext, data.getId());
                if (mContext instanceof ConversationChatActivity) {
                    ((ConversationChatActivity) mContext).setCopyText(item.getAnswer());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

            // Trace: with A open (both flags true) and B closed, tapping B clears showAnswer on
            // all items, flips B.showAnswerThis to true and sets B.showAnswer, so B opens fully
            // while A keeps showAnswerThis true. Tapping A next flips that flag to false, so A
            // shows its answer without the action row; a second tap on A brings the row back.
            private void onAnswerToggle(RecommendQueAlikeList.QuestionsBean current, List<RecommendQueAlikeList.QuestionsBean> list,View view) {
                VdsAgent.lambdaOnClick(view);
                current.setShowAnswerThis(!current.isShowAnswerThis());
                for (RecommendQueAlikeList.QuestionsBean item : list) {
                    item.setShowAnswer(false);
                }
                current.setShowAnswer(true);
                // notifyDataSetChanged redraws every row because the flags on other items changed
                // too.
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };
        questionList.setAdapter(questionsAdapter);
    }
}
