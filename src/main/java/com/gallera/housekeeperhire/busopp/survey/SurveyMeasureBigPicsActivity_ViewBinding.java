/*
 * Connects SurveyMeasureBigPicsActivity to its layout. The constructor looks up the title text,
 * the title list and the pager by id, stores them in the activity's fields, and wires the back
 * button to onViewClicked. unbind reverses both steps and may be called only once.
 */
package com.gallera.housekeeperhire.busopp.survey;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.housekeeperhire.R;

public class SurveyMeasureBigPicsActivity_ViewBinding implements Unbinder {
    private SurveyMeasureBigPicsActivity target;

    private View backView;

    public SurveyMeasureBigPicsActivity_ViewBinding(SurveyMeasureBigPicsActivity target) {
        // Uses the window's decor view as the root for all id lookups.
        this(target, target.getWindow().getDecorView());
    }

    public SurveyMeasureBigPicsActivity_ViewBinding(final SurveyMeasureBigPicsActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has a different type, so the layout
        // must contain all four ids.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mRvPicTitle = Utils.findRequiredViewAsType(source, R.id.rv_pic_title, "field 'mRvPicTitle'", RecyclerView.class);
        target.mVpPic = Utils.findRequiredViewAsType(source, R.id.vp_pic, "field 'mVpPic'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        // The debouncing listener drops rapid repeat taps, so finish is not triggered several
        // times by one burst of clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SurveyMeasureBigPicsActivity target = this.target;
        // A second unbind throws rather than clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mRvPicTitle = null;
        target.mVpPic = null;

        // Removing the listener drops the reference it holds to the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
