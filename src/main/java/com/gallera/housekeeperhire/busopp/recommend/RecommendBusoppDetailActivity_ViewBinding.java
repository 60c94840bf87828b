/*
 * Binds the activity's views to its annotated fields and sends clicks on the top toggle and the
 * remark cancel and save buttons to onClick. The constructor finds each view in source; unbind
 * clears the fields and listeners and fails if called a second time.
 */
package com.gallera.housekeeperhire.busopp.recommend;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.housekeeperhire.R;

/**
 * Holds the target and the three clickable views so unbind can detach their listeners.
 */
public class RecommendBusoppDetailActivity_ViewBinding implements Unbinder {
    private RecommendBusoppDetailActivity target;

    private View view2;
    private View view3;
    private View view4;

    public RecommendBusoppDetailActivity_ViewBinding(RecommendBusoppDetailActivity target) {
        // Uses the window decor view as the root, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public RecommendBusoppDetailActivity_ViewBinding(final RecommendBusoppDetailActivity target, View source) {
        this.target = target;

        View view;
        target.mCommonTitles = Utils.findRequiredViewAsType(source, R.id.common_titles, "field 'mCommonTitles'", ReformCommonTitles.class);
        // Found as a plain view first because the same view feeds both the field and the click
        // listener.
        view = Utils.findRequiredView(source, R.id.right_title_to_right, "field 'mRightTitleToRight' and method 'onClick'");
        target.mRightTitleToRight = Utils.castView(view, R.id.right_title_to_right, "field 'mRightTitleToRight'", TextView.class);
        view2 = view;
        // The debounced listener ignores rapid repeat clicks, so one tap on top or save reaches
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mFlWriteRemark = Utils.findRequiredViewAsType(source, R.id.fl_write_remark, "field 'mFlWriteRemark'", FrameLayout.class);
        target.mTotal = Utils.findRequiredViewAsType(source, R.id.tv_remark_total, "field 'mTotal'", TextView.class);
        target.mEtWriteRemark = Utils.findRequiredViewAsType(source, R.id.et_write_remark, "field 'mEtWriteRemark'", EditText.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_remark_title, "field 'mTitle'", TextView.class);
        // The cancel and save buttons have no fields; only their listeners are kept.
        view = Utils.findRequiredView(source, R.id.tv_remark_cancel, "method 'onClick'");
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_remark_save, "method 'onClick'");
        view4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        RecommendBusoppDetailActivity target = this.target;
        // A second unbind has no target left and throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCommonTitles = null;
        target.mRightTitleToRight = null;
        target.mFlWriteRemark = null;
        target.mTotal = null;
        target.mEtWriteRemark = null;
        target.mTitle = null;
        // Detaching listeners drops their references to the activity.
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
    }
}
