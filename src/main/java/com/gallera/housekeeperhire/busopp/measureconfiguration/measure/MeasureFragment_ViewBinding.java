/*
 * Binds MeasureFragment's views from a root view and routes four of them to its onViewClicked.
 * Each view is looked up by id and cast to its field type, and the description string names the
 * field if the view is missing or of the wrong type. The clickable views are kept in fields so
 * unbind can detach their listeners. unbind may run only once per binding: it clears the
 * fragment's view fields and listeners, and a second call throws.
 */
package com.gallera.housekeeperhire.busopp.measureconfiguration.measure;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.R;

public class MeasureFragment_ViewBinding implements Unbinder {
    private MeasureFragment target;

    private View viewSurveyMeasureComplete;
    private View viewRule;
    private View viewDescribe;
    private View viewSave;

    public MeasureFragment_ViewBinding(final MeasureFragment target, View source) {
        this.target = target;

        View view;
        // The title list is bound as a field only and gets no click listener.
        target.mRvMeasureTitles = Utils.findRequiredViewAsType(source, R.id.rv_surveymeasure_titles, "field 'mRvMeasureTitles'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_surveymeasure_complete, "field 'mTvSurveyMeasureComplete' and method 'onViewClicked'");
        target.mTvSurveyMeasureComplete = Utils.castView(view, R.id.tv_surveymeasure_complete, "field 'mTvSurveyMeasureComplete'", ZOTextView.class);
        viewSurveyMeasureComplete = view;
        // DebouncingOnClickListener ignores a second click that comes before the first is handled,
        // so a quick double tap on complete reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onViewClicked'");
        target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", ZOTextView.class);
        viewSave = view;
        // Save, rule and describe share the same onViewClicked entry, so that method tells them
        // apart by the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This view and the two below get no listener; they are only assigned to the fragment.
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
        MeasureFragment target = this.target;
        // A cleared target marks the binding as already used, so a second unbind fails here
        // instead of dereferencing the null view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields keeps it from reaching views that belong to a torn-down
        // layout.
        target.mRvMeasureTitles = null;
        target.mTvSurveyMeasureComplete = null;
        target.mTvSave = null;
        target.mLlMesaure = null;
        target.mTvRule = null;
        target.mViewRuleDivider = null;
        target.mViewPadding = null;
        target.mIvDescribe = null;

        // Removing each listener drops the anonymous class's reference to the fragment held by the
        // view.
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
