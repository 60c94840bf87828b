/*
 * Fills the activity's annotated view fields by id, wires the feedback view's clicks to
 * onClickView, and clears it all again in unbind. The one-argument constructor uses the window's
 * decor view as the root for the lookups. Each required lookup throws when the id is missing or of
 * the wrong type, and the quoted field description goes into the exception message. unbind may run
 * only once per binding.
 */
package com.gallera.housekeeperhire.busopp.measuredata;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperhire.R;

public class MeasureDataDetailActivity_ViewBinding implements Unbinder {
    private MeasureDataDetailActivity target;

    /**
     * Kept so that unbind can remove the click listener after target's fields have been set to
     * null.
     */
    private View feedbackView;

    public MeasureDataDetailActivity_ViewBinding(MeasureDataDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MeasureDataDetailActivity_ViewBinding(final MeasureDataDetailActivity target, View source) {
        this.target = target;

        View view;
        target.mSwDiffer = Utils.findRequiredViewAsType(source, R.id.sw_differ, "field 'mSwDiffer'", Switch.class);
        target.mRvMeasuredata = Utils.findRequiredViewAsType(source, R.id.rv_measuredata, "field 'mRvMeasuredata'", RecyclerView.class);
        target.mLlNone = Utils.findRequiredViewAsType(source, R.id.ll_none, "field 'mLlNone'", LinearLayout.class);
        target.mRlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'mRlBottom'", RelativeLayout.class);
        // Looked up as a plain View first because the same view is both cast into mTvFeedback and
        // given the click listener.
        view = Utils.findRequiredView(source, R.id.tv_feedback, "field 'mTvFeedback' and method 'onClickView'");
        target.mTvFeedback = Utils.castView(view, R.id.tv_feedback, "field 'mTvFeedback'", ZOTextView.class);
        feedbackView = view;
        // ButterKnife's debouncing listener ignores further clicks until it re-enables itself on
        // the next main-thread pass, so a fast double tap opens the feedback page once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", ZOTextView.class);
        target.mViewP = Utils.findRequiredView(source, R.id.view_p, "field 'mViewP'");
    }

    @Override
    public void unbind() {
        MeasureDataDetailActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of silently
        // clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwDiffer = null;
        target.mRvMeasuredata = null;
        target.mLlNone = null;
        target.mRlBottom = null;
        target.mTvFeedback = null;
        target.mTvAddress = null;
        target.mViewP = null;

        // Detaching the listener drops the anonymous class's reference to the activity.
        feedbackView.setOnClickListener(null);
        feedbackView = null;
    }
}
