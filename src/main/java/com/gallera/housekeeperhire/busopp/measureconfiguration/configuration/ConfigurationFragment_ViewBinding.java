/*
 * Binds the fragment's views from a layout root and wires click listeners, then undoes both in
 * unbind. Seven views are stored into the fragment's fields. Three clickable views (rule text,
 * complete text and save) route their clicks to the fragment's onViewClicked. Their references are
 * kept here so that unbind can detach the listeners.
 */
package com.gallera.housekeeperhire.busopp.measureconfiguration.configuration;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ZOTextView;

public class ConfigurationFragment_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, so a second unbind call sees null and throws.
     */
    private ConfigurationFragment target;

    private View ruleView;
    private View completeView;
    private View actionView;

    public ConfigurationFragment_ViewBinding(final ConfigurationFragment target, View source) {
        this.target = target;

        // findRequiredView and its typed variants throw if the id is absent in source; the quoted
        // text names the field in that error.
        target.mRvConfigurationTitles = Utils.findRequiredViewAsType(source, R.id.rv_configuration_titles, "field 'mRvConfigurationTitles'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_rule, "field 'mTvRule' and method 'onViewClicked'");
        target.mTvRule = Utils.castView(view, R.id.tv_rule, "field 'mTvRule'", TextView.class);
        ruleView = view;
        // DebouncingOnClickListener drops clicks that arrive right after a previous one, so a fast
        // double tap triggers onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mViewRuleDivider = Utils.findRequiredView(source, R.id.view_rule_divider, "field 'mViewRuleDivider'");
        view = Utils.findRequiredView(source, R.id.tv_survey_configuration_complete, "field 'mTvSurveyConfigurationComplete' and method 'onViewClicked'");
        target.mTvSurveyConfigurationComplete = Utils.castView(view, R.id.tv_survey_configuration_complete, "field 'mTvSurveyConfigurationComplete'", ZOTextView.class);
        completeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLlConfiguration = Utils.findRequiredViewAsType(source, R.id.ll_configuration, "field 'mLlConfiguration'", LinearLayout.class);
        target.mPb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'mPb'", ProgressBar.class);
        target.mViewPadding = Utils.findRequiredView(source, R.id.view_padding, "field 'mViewPadding'");
        // The save view has no field in the fragment; it is kept only as actionView so that its
        // listener can be removed.
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
        actionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ConfigurationFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that the guard above trips on a repeated unbind.
        this.target = null;

        target.mRvConfigurationTitles = null;
        target.mTvRule = null;
        target.mViewRuleDivider = null;
        target.mTvSurveyConfigurationComplete = null;
        target.mLlConfiguration = null;
        target.mPb = null;
        target.mViewPadding = null;

        // Removing the listeners drops the anonymous classes that hold target, so the views no
        // longer keep the fragment reachable.
        ruleView.setOnClickListener(null);
        ruleView = null;
        completeView.setOnClickListener(null);
        completeView = null;
        actionView.setOnClickListener(null);
        actionView = null;
    }
}
