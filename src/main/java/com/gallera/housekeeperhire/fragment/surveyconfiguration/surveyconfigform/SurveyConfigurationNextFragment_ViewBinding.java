/*
 * Binds the configuration form fragment's views from a root view and sends clicks on four views to
 * the fragment's onViewClicked handler. The constructor resolves each id, stores typed references
 * in the fragment's fields and installs debouncing listeners. It keeps the clickable views in this
 * binder's fields so unbind can detach them later. unbind clears all ten fragment fields and the
 * four listeners, and a second call throws.
 */
package com.gallera.housekeeperhire.fragment.surveyconfiguration.surveyconfigform;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ZOTextView;

public class SurveyConfigurationNextFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null as its already-cleared marker.
     */
    private SurveyConfigurationNextFragment fragment;
    private View completeView;
    private View saveView;
    private View describeView;
    private View ruleView;

    public SurveyConfigurationNextFragment_ViewBinding(final SurveyConfigurationNextFragment fragment, View binder) {
        this.fragment = fragment;
        // findRequiredViewAsType finds and casts in one step; a missing id or wrong type throws,
        // with the description text in the message.
        fragment.mRvConfigurationTitles = Utils.findRequiredViewAsType(binder, R.id.rv_configuration_titles, "field 'mRvConfigurationTitles'", RecyclerView.class);
        View view = Utils.findRequiredView(binder, R.id.tv_rule, "field 'mTvRule' and method 'onViewClicked'");
        fragment.mTvRule = Utils.castView(view, R.id.tv_rule, "field 'mTvRule'", TextView.class);
        this.ruleView = view;
        // All four listeners call the same fragment.onViewClicked, which must switch on the
        // clicked view's id; the debouncing base suppresses rapid repeated clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View paramAnonymousView) {
                fragment.onViewClicked(paramAnonymousView);
            }
        });
        // No cast is applied here, so any view type in the layout satisfies this binding.
        fragment.mViewRuleDivider = Utils.findRequiredView(binder, R.id.view_rule_divider, "field 'mViewRuleDivider'");
        fragment.mFlBody = Utils.findRequiredViewAsType(binder, R.id.fl_body, "field 'mFlBody'", FrameLayout.class);
        View view2 = Utils.findRequiredView(binder, R.id.tv_survey_configuration_complete, "field 'mTvSurveyConfigurationComplete' and method 'onViewClicked'");
        // castView throws if the found view is not a ZOTextView, so the layout must use that class
        // for this id.
        fragment.mTvSurveyConfigurationComplete = Utils.castView(view2, R.id.tv_survey_configuration_complete, "field 'mTvSurveyConfigurationComplete'", ZOTextView.class);
        this.completeView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View paramAnonymousView) {
                fragment.onViewClicked(paramAnonymousView);
            }
        });
        View view3 = Utils.findRequiredView(binder, R.id.tv_save, "field 'mTvSave' and method 'onViewClicked'");
        fragment.mTvSave = Utils.castView(view3, R.id.tv_save, "field 'mTvSave'", ZOTextView.class);
        this.saveView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View paramAnonymousView) {
                fragment.onViewClicked(paramAnonymousView);
            }
        });
        fragment.mLlConfiguration = Utils.findRequiredViewAsType(binder, R.id.ll_configuration, "field 'mLlConfiguration'", LinearLayout.class);
        fragment.mPb = Utils.findRequiredViewAsType(binder, R.id.pb, "field 'mPb'", ProgressBar.class);
        fragment.mViewPadding = Utils.findRequiredView(binder, R.id.view_padding, "field 'mViewPadding'");
        View view4 = Utils.findRequiredView(binder, R.id.iv_describe, "field 'mIvDescribe' and method 'onViewClicked'");
        fragment.mIvDescribe = Utils.castView(view4, R.id.iv_describe, "field 'mIvDescribe'", ImageView.class);
        this.describeView = view4;
        // mIvDescribe is bound last; like the other clickable views, it is both a fragment field
        // and kept in this binder for unbind.
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View paramAnonymousView) {
                fragment.onViewClicked(paramAnonymousView);
            }
        });
    }

    @Override
    public void unbind() {
        SurveyConfigurationNextFragment fragment = this.fragment;
        // Guards against unbinding twice: the first call nulls this field, so a second call lands
        // here.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;
        fragment.mRvConfigurationTitles = null;
        fragment.mTvRule = null;
        fragment.mViewRuleDivider = null;
        fragment.mFlBody = null;
        fragment.mTvSurveyConfigurationComplete = null;
        fragment.mTvSave = null;
        fragment.mLlConfiguration = null;
        fragment.mPb = null;
        fragment.mViewPadding = null;
        fragment.mIvDescribe = null;
        // Listeners are cleared before the view references are dropped, so no click can reach the
        // fragment after unbinding.
        this.ruleView.setOnClickListener(null);
        this.ruleView = null;
        this.completeView.setOnClickListener(null);
        this.completeView = null;
        this.saveView.setOnClickListener(null);
        this.saveView = null;
        this.describeView.setOnClickListener(null);
        this.describeView = null;
    }
}
