/*
 * Binds the body fragment's RecyclerView into its mRvBody field from the inflated view. On unbind
 * it clears that field and the target reference, so the fragment's views can be released.
 */
package com.gallera.housekeeperhire.fragment.surveyconfiguration.configbody;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SurveyConfigurationBodyFragment_ViewBinding implements Unbinder {
    private SurveyConfigurationBodyFragment target;

    public SurveyConfigurationBodyFragment_ViewBinding(SurveyConfigurationBodyFragment target, View source) {
        this.target = target;
        target.mRvBody = Utils.findRequiredViewAsType(source, R.id.rv_body, "field 'mRvBody'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SurveyConfigurationBodyFragment target = this.target;
        // A second unbind finds target already null and throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mRvBody = null;
    }
}
