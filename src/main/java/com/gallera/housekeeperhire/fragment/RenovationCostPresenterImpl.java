/*
 * Rebuilds the renovation cost data from the view's argument Bundle and pushes it back to the
 * view. getData reads five string keys, which must match those written by
 * SurveyRenovationCostFragment.getInstance. It decodes the JSON list with Gson, keeps every value
 * in fields, and then calls setSurveyRenovationListData once, synchronously.
 */
package com.gallera.housekeeperhire.fragment;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gallera.commonlib.base.BasePresenter;
import com.gallera.housekeeperhire.model.ConfigurationDetailBean;

import java.util.List;

public class RenovationCostPresenterImpl extends BasePresenter<RenovationCostContract.RenovationCostView> implements RenovationCostContract.RenovationCostPresenter {
    private String configMajorCode;
    private String configMajorCost;
    private String configMajorName;
    private List<ConfigurationDetailBean.QuoteConfigMajorVo> configMajorVos;
    private String configMajorVoJson;
    private String quoteConfigMajorId;

    public RenovationCostPresenterImpl(RenovationCostContract.RenovationCostView renovationCostView) {
        super(renovationCostView);
        // The field starts as an empty string. getData overwrites it with whatever the Bundle
        // holds, which is null when the key is missing.
        this.configMajorVoJson = "";
    }

    @Override // com.gallera.housekeeperhire.fragment.RenovationCostContract.RenovationCostPresenter
    public void getData() {
        // getExtraData returns the fragment's arguments; if none were set this Bundle is null and
        // the getString calls below throw.
        Bundle extraData = getView().getExtraData();
        this.configMajorName = extraData.getString("configMajorName");
        this.configMajorCost = extraData.getString("configMajorCost");
        this.configMajorVoJson = extraData.getString("configMajorVo");
        this.configMajorCode = extraData.getString("configMajorCode");
        this.quoteConfigMajorId = extraData.getString("quoteConfigMajorId");
        // Gson returns null for a null or empty JSON string, so the view can receive a null list.
        // For "[]" it receives an empty list instead.
        this.configMajorVos = (List) new Gson().fromJson(this.configMajorVoJson, new TypeToken<List<ConfigurationDetailBean.QuoteConfigMajorVo>>() {
        }.getType());
        getView().setSurveyRenovationListData(this.configMajorVos, this.configMajorName, this.configMajorCost, this.configMajorCode, this.quoteConfigMajorId);
    }
}
