/*
 * Binds the views of a QuestionSelectActivity layout into the activity's fields, and routes taps
 * on the back icon and the seven tool labels to the activity's onViewClicked. The constructor
 * looks up each view under a root view, casts it to the field's type and installs a debouncing
 * click listener. For each clickable view it also keeps its own reference. unbind may run once: it
 * clears the activity's fields, detaches those listeners and drops the kept references, so the
 * views no longer hold the activity.
 */
package com.gallera.im.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class QuestionSelectActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound: set in the constructor and nulled by unbind, whose null check
     * makes a second unbind throw.
     */
    private QuestionSelectActivity target;
    /**
     * Clickable views are kept here, apart from the activity's typed fields, so unbind can still
     * remove their listeners after it has cleared those fields.
     */
    private View viewCommonTitleIvBack;
    private View viewToolsTvT1;
    private View viewToolsTvT2;
    private View viewToolsTvT3;
    private View viewToolsTvT4;
    private View viewToolsTvT5;
    private View viewToolsTvT6;
    private View viewToolsTvT7;

    /**
     * Uses the window's decor view as the search root, so every id must be somewhere in the
     * activity's view hierarchy.
     */
    public QuestionSelectActivity_ViewBinding(QuestionSelectActivity questionSelectActivity) {
        this(questionSelectActivity, questionSelectActivity.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws, naming the field, when its id is missing under view, so a
     * layout that lacks any of these ten ids cannot be bound. The string arguments only feed that
     * error text.
     */
    public QuestionSelectActivity_ViewBinding(final QuestionSelectActivity questionSelectActivity, View view) {
        this.target = questionSelectActivity;
        // findRequiredViewAsType both finds and casts, so a view of the wrong class fails here
        // rather than at first use.
        questionSelectActivity.mQuestionSelectLvList = Utils.findRequiredViewAsType(view, R.id.question_select_lv_list, "field 'mQuestionSelectLvList'", ListView.class);
        // For clickable views the lookup and the cast are split, so the untyped view can be stored
        // for unbind and given a listener.
        View findRequiredView = Utils.findRequiredView(view, R.id.common_title_iv_back, "field 'mCommonTitleIvBack' and method 'onViewClicked'");
        questionSelectActivity.mCommonTitleIvBack = Utils.castView(findRequiredView, R.id.common_title_iv_back, "field 'mCommonTitleIvBack'", ImageView.class);
        this.viewCommonTitleIvBack = findRequiredView;
        // Butterknife's debouncing listeners share one enabled flag. A click clears it and a post
        // to the main thread restores it, so a second tap on any of these views before that post
        // runs is ignored.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // All eight listeners call the same method, and the activity tells them apart by
                // the clicked view, so view2 must be passed through unchanged.
                questionSelectActivity.onViewClicked(view2);
            }
        });
        // The title text has no click handler, so it is bound only as a field and has no kept
        // reference in this class.
        questionSelectActivity.mCommonTitleTvTitle = Utils.findRequiredViewAsType(view, R.id.common_title_tv_title, "field 'mCommonTitleTvTitle'", TextView.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.tools_tv_t1, "field 'mToolsTvT1' and method 'onViewClicked'");
        questionSelectActivity.mToolsTvT1 = Utils.castView(findRequiredView2, R.id.tools_tv_t1, "field 'mToolsTvT1'", TextView.class);
        this.viewToolsTvT1 = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                questionSelectActivity.onViewClicked(view2);
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view, R.id.tools_tv_t2, "field 'mToolsTvT2' and method 'onViewClicked'");
        questionSelectActivity.mToolsTvT2 = Utils.castView(findRequiredView3, R.id.tools_tv_t2, "field 'mToolsTvT2'", TextView.class);
        this.viewToolsTvT2 = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                questionSelectActivity.onViewClicked(view2);
            }
        });
        View findRequiredView4 = Utils.findRequiredView(view, R.id.tools_tv_t3, "field 'mToolsTvT3' and method 'onViewClicked'");
        questionSelectActivity.mToolsTvT3 = Utils.castView(findRequiredView4, R.id.tools_tv_t3, "field 'mToolsTvT3'", TextView.class);
        this.viewToolsTvT3 = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                questionSelectActivity.onViewClicked(view2);
            }
        });
        View findRequiredView5 = Utils.findRequiredView(view, R.id.tools_tv_t4, "field 'mToolsTvT4' and method 'onViewClicked'");
        questionSelectActivity.mToolsTvT4 = Utils.castView(findRequiredView5, R.id.tools_tv_t4, "field 'mToolsTvT4'", TextView.class);
        this.viewToolsTvT4 = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                questionSelectActivity.onViewClicked(view2);
            }
        });
        View findRequiredView6 = Utils.findRequiredView(view, R.id.tools_tv_t5, "field 'mToolsTvT5' and method 'onViewClicked'");
        questionSelectActivity.mToolsTvT5 = Utils.castView(findRequiredView6, R.id.tools_tv_t5, "field 'mToolsTvT5'", TextView.class);
        this.viewToolsTvT5 = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                questionSelectActivity.onViewClicked(view2);
            }
        });
        View findRequiredView7 = Utils.findRequiredView(view, R.id.tools_tv_t6, "field 'mToolsTvT6' and method 'onViewClicked'");
        questionSelectActivity.mToolsTvT6 = Utils.castView(findRequiredView7, R.id.tools_tv_t6, "field 'mToolsTvT6'", TextView.class);
        this.viewToolsTvT6 = findRequiredView7;
        findRequiredView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                questionSelectActivity.onViewClicked(view2);
            }
        });
        View findRequiredView8 = Utils.findRequiredView(view, R.id.tools_tv_t7, "field 'mToolsTvT7' and method 'onViewClicked'");
        questionSelectActivity.mToolsTvT7 = Utils.castView(findRequiredView8, R.id.tools_tv_t7, "field 'mToolsTvT7'", TextView.class);
        this.viewToolsTvT7 = findRequiredView8;
        findRequiredView8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                questionSelectActivity.onViewClicked(view2);
            }
        });
    }

    @Override
    public void unbind() {
        QuestionSelectActivity questionSelectActivity = this.target;
        if (questionSelectActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        questionSelectActivity.mQuestionSelectLvList = null;
        questionSelectActivity.mCommonTitleIvBack = null;
        questionSelectActivity.mCommonTitleTvTitle = null;
        questionSelectActivity.mToolsTvT1 = null;
        questionSelectActivity.mToolsTvT2 = null;
        questionSelectActivity.mToolsTvT3 = null;
        questionSelectActivity.mToolsTvT4 = null;
        questionSelectActivity.mToolsTvT5 = null;
        questionSelectActivity.mToolsTvT6 = null;
        questionSelectActivity.mToolsTvT7 = null;
        this.viewCommonTitleIvBack.setOnClickListener(null);
        this.viewCommonTitleIvBack = null;
        this.viewToolsTvT1.setOnClickListener(null);
        this.viewToolsTvT1 = null;
        this.viewToolsTvT2.setOnClickListener(null);
        this.viewToolsTvT2 = null;
        this.viewToolsTvT3.setOnClickListener(null);
        this.viewToolsTvT3 = null;
        this.viewToolsTvT4.setOnClickListener(null);
        this.viewToolsTvT4 = null;
        this.viewToolsTvT5.setOnClickListener(null);
        this.viewToolsTvT5 = null;
        this.viewToolsTvT6.setOnClickListener(null);
        this.viewToolsTvT6 = null;
        this.viewToolsTvT7.setOnClickListener(null);
        this.viewToolsTvT7 = null;
    }
}
