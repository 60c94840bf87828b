/*
 * Click listener that keeps a SurveyConfigurationBodyAdapter, a MeasureDistanceModel, a
 * ConfigurationModel.ConfigurationInfo, an int and a SurveyConfigurationBodyAdapter.EditHolder. On
 * each tap it hands them, with the tapped view, to
 * SurveyConfigurationBodyAdapter._lambda$_mQhm59YGibM4sF9vj_iVy8cxxA.
 */
package com.gallera.housekeeperhire.adapter;

import android.view.View;

import com.gallera.housekeeperhire.model.MeasureDistanceModel;
import com.gallera.housekeeperhire.model.surveyconfig.ConfigurationModel;

public final class _$$Lambda$SurveyConfigurationBodyAdapter$_mQhm59YGibM4sF9vj_iVy8cxxA implements View.OnClickListener {
    private final SurveyConfigurationBodyAdapter f$0;
    private final MeasureDistanceModel f$1;
    private final ConfigurationModel.ConfigurationInfo f$2;
    private final int f$3;
    private final SurveyConfigurationBodyAdapter.EditHolder f$4;

    /**
     * The captured values are fixed at construction, so acting on different data needs a new
     * listener instance.
     */
    public _$$Lambda$SurveyConfigurationBodyAdapter$_mQhm59YGibM4sF9vj_iVy8cxxA(SurveyConfigurationBodyAdapter surveyConfigurationBodyAdapter, MeasureDistanceModel measureDistanceModel, ConfigurationModel.ConfigurationInfo configurationInfo, int i, SurveyConfigurationBodyAdapter.EditHolder editHolder) {
        this.f$0 = surveyConfigurationBodyAdapter;
        this.f$1 = measureDistanceModel;
        this.f$2 = configurationInfo;
        this.f$3 = i;
        this.f$4 = editHolder;
    }

    @Override
    public final void onClick(View view) {
        // The arguments are passed in the handler's parameter order, with the tapped view last.
        SurveyConfigurationBodyAdapter._lambda$_mQhm59YGibM4sF9vj_iVy8cxxA(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, view);
    }
}
