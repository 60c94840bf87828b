/*
 * Shows the configuration grid in a fixed read-only form: it swaps in the constant adapter with
 * editing off, pins the edit flag to false whatever the caller passes, and reports no modified
 * items.
 */
package com.gallera.housekeeperownerreport.fragment;

import com.gallera.housekeeperownerreport.adapter.EvaluatePriceConfigureAdapter;
import com.gallera.housekeeperownerreport.adapter.EvaluatePriceConfigureConstantAdapter;
import com.gallera.housekeeperownerreport.model.SceneEvaluatePriceConfigureItemModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 常量页面
 */
public class EvaluatePriceConfigureConstantFragment extends EvaluatePriceConfigureFragment {

    @Override
    protected EvaluatePriceConfigureAdapter createAdapter() {
        EvaluatePriceConfigureConstantAdapter constantAdapter = new EvaluatePriceConfigureConstantAdapter(context);
        constantAdapter.setEdit(false);
        return constantAdapter;
    }

    @Override
    public void setEdit(boolean edit) {
        // The argument is ignored, so onRefresh in the parent always pushes false to the adapter.
        this.edit = false;
    }

    @Override
    public List<SceneEvaluatePriceConfigureItemModel> getLists() {
        return new ArrayList<>();
    }
}
