/*
 * Binds the measuring fragment's views by id and sends clicks on four of them to the fragment's
 * onViewClicked, and unbind undoes this. The constructor fills the fragment's view fields and
 * keeps its own reference to each clickable view, so that unbind can detach the listeners after it
 * nulls those fields. Every id is required, so a layout without one of them fails at construction.
 */
package com.gallera.housekeeperhire.fragment.surveymeasure.measure;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ZOTextView;

public class SurveyMeasureFragment_ViewBinding implements Unbinder {
    private SurveyMeasureFragment target;

    /**
     * The clickable views are held here as well as in the fragment, because unbind nulls the
     * fragment's fields before it removes the listeners.
     */
    private View viewRule;
    private View viewSurveyMeasureComplete;
    private View viewSave;
    private View viewDescribe;

    /**
     * source is the layout root that is searched for every id. target must stay set until unbind,
     * which reads it to clear the fields.
     */
    public SurveyMeasureFragment_ViewBinding(final SurveyMeasureFragment target, View source) {
        this.target = target;

        View view;
        target.mRvMeasureTitles = Utils.findRequiredViewAsType(source, R.id.rv_measure_titles, "field 'mRvMeasureTitles'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_survey_measure_complete, "field 'mTvSurveyMeasureComplete' and method 'onViewClicked'");
        target.mTvSurveyMeasureComplete = Utils.castView(view, R.id.tv_survey_measure_complete, "field 'mTvSurveyMeasureComplete'", ZOTextView.class);
        viewSurveyMeasureComplete = view;
        // DebouncingOnClickListener drops further clicks until it re-enables itself on a later
        // main-thread post, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onViewClicked'");
        target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", ZOTextView.class);
        viewSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLlMesaure = Utils.findRequiredViewAsType(source, R.id.ll_mesaure, "field 'mLlMesaure'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_rule, "field 'mTvRule' and method 'onViewClicked'");
        target.mTvRule = Utils.castView(view, R.id.tv_rule, "field 'mTvRule'", TextView.class);
        viewRule = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These two views get no listener, so unbind only nulls them.
        target.mViewRuleDivider = Utils.findRequiredView(source, R.id.view_rule_divider, "field 'mViewRuleDivider'");
        target.mViewPadding = Utils.findRequiredView(source, R.id.view_padding, "field 'mViewPadding'");
        view = Utils.findRequiredView(source, R.id.iv_describe, "field 'mIvDescribe' and method 'onViewClicked'");
        target.mIvDescribe = Utils.castView(view, R.id.iv_describe, "field 'mIvDescribe'", ImageView.class);
        viewDescribe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SurveyMeasureFragment target = this.target;
        // Calling unbind a second time throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvMeasureTitles = null;
        target.mTvSurveyMeasureComplete = null;
        target.mTvSave = null;
        target.mLlMesaure = null;
        target.mTvRule = null;
        target.mViewRuleDivider = null;
        target.mViewPadding = null;
        target.mIvDescribe = null;

        // Removing the listeners stops the views holding the anonymous listeners, each of which
        // captures the fragment.
        viewSurveyMeasureComplete.setOnClickListener(null);
        viewSurveyMeasureComplete = null;
        viewSave.setOnClickListener(null);
        viewSave = null;
        viewRule.setOnClickListener(null);
        viewRule = null;
        viewDescribe.setOnClickListener(null);
        viewDescribe = null;
    }
}
