/*
 * Connects AppointmentSurveyActivity to its layout. It looks up each view by id under a root view,
 * stores it in the activity's fields, and gives six clickable views debounced listeners that all
 * forward to onViewClicked, which then branches on the view id. The clickable views are also kept
 * in this object, so unbind can detach their listeners after clearing the activity's fields. Ids
 * here must stay in step with the activity's annotations and its layout.
 */
package com.gallera.housekeeperhire.busopp.survey.appointsurvey;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.housekeeperhire.R;

public class AppointmentSurveyActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; set to null first in unbind so a second unbind is detected.
     */
    private AppointmentSurveyActivity target;

    /**
     * Kept only so unbind can remove the listeners; two of these views (close and room count) have
     * no matching field in the activity.
     */
    private View timePickerView;
    private View productTypeView;
    private View productVersionView;
    private View saveView;
    private View roomNumView;
    private View closeView;

    public AppointmentSurveyActivity_ViewBinding(AppointmentSurveyActivity target) {
        // Uses the window's decor view as the search root, so it must run after the activity's
        // content view is set.
        this(target, target.getWindow().getDecorView());
    }

    public AppointmentSurveyActivity_ViewBinding(final AppointmentSurveyActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the id is missing from the layout or the view has the wrong
        // type; the quoted text names the field in that error.
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.jl9, "field 'mEtName'", EditText.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.k12, "field 'mEtPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iyb, "field 'mTimePicker' and method 'onViewClicked'");
        target.mTimePicker = Utils.castView(view, R.id.iyb, "field 'mTimePicker'", TextView.class);
        timePickerView = view;
        // The debouncing listener swallows rapid repeat clicks, which helps keep double taps from
        // reaching onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mCommonTitles = Utils.findRequiredViewAsType(source, R.id.mnh, "field 'mCommonTitles'", ReformCommonTitles.class);
        target.mLlProductTypeVersion = Utils.findRequiredViewAsType(source, R.id.f9i, "field 'mLlProductTypeVersion'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ta4, "field 'mTvProductType' and method 'onViewClicked'");
        target.mTvProductType = Utils.castView(view, R.id.ta4, "field 'mTvProductType'", TextView.class);
        productTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ta9, "field 'mTvProductVersion' and method 'onViewClicked'");
        target.mTvProductVersion = Utils.castView(view, R.id.ta9, "field 'mTvProductVersion'", TextView.class);
        productVersionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.hih, "field 'mTvSave' and method 'onViewClicked'");
        target.mTvSave = Utils.castView(view, R.id.hih, "field 'mTvSave'", TextView.class);
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvHouseType = Utils.findRequiredViewAsType(source, R.id.tbf, "field 'mTvHouseType'", TextView.class);
        target.mTvMeasureTimeTip = Utils.findRequiredViewAsType(source, R.id.tbt, "field 'mTvMeasureTimeTip'", TextView.class);
        // The close and room-count views are needed only for their click handling, so no activity
        // field is assigned for them.
        view = Utils.findRequiredView(source, R.id.lnk, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.wci, "method 'onViewClicked'");
        roomNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        AppointmentSurveyActivity target = this.target;
        // Throws rather than doing nothing, so a double unbind shows up as an error.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mEtName = null;
        target.mEtPhone = null;
        target.mTimePicker = null;
        target.mCommonTitles = null;
        target.mLlProductTypeVersion = null;
        target.mTvProductType = null;
        target.mTvProductVersion = null;
        target.mTvSave = null;
        target.mTvHouseType = null;
        target.mTvMeasureTimeTip = null;

        // Detaching the listeners removes their references to the activity, in addition to
        // dropping this object's own view references.
        timePickerView.setOnClickListener(null);
        timePickerView = null;
        productTypeView.setOnClickListener(null);
        productTypeView = null;
        productVersionView.setOnClickListener(null);
        productVersionView = null;
        saveView.setOnClickListener(null);
        saveView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        roomNumView.setOnClickListener(null);
        roomNumView = null;
    }
}
