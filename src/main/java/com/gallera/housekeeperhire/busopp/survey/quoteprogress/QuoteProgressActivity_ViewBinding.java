/*
 * Finds the four views QuoteProgressActivity uses inside a root view and assigns them to its
 * fields; unbind clears them again.
 */
package com.gallera.housekeeperhire.busopp.survey.quoteprogress;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.housekeeperhire.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QuoteProgressActivity_ViewBinding implements Unbinder {
    private QuoteProgressActivity target;

    public QuoteProgressActivity_ViewBinding(QuoteProgressActivity quoteProgressActivity) {
        // Uses the window's decor view as the root when none is given.
        this(quoteProgressActivity, quoteProgressActivity.getWindow().getDecorView());
    }

    public QuoteProgressActivity_ViewBinding(QuoteProgressActivity quoteProgressActivity, View view) {
        this.target = quoteProgressActivity;
        // Each lookup throws if the id is missing or the view has another type, and the message
        // names the field.
        quoteProgressActivity.mSrl = Utils.findRequiredViewAsType(view, R.id.mi6, "field 'mSrl'", SmartRefreshLayout.class);
        quoteProgressActivity.mRcv = Utils.findRequiredViewAsType(view, R.id.lj1, "field 'mRcv'", XRecyclerView.class);
        quoteProgressActivity.mCommonTitles = Utils.findRequiredViewAsType(view, R.id.title, "field 'mCommonTitles'", ReformCommonTitles.class);
        quoteProgressActivity.mTvStatus = Utils.findRequiredViewAsType(view, R.id.ohp, "field 'mTvStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        QuoteProgressActivity quoteProgressActivity = this.target;
        if (quoteProgressActivity == null) {
            // Unbinding twice fails instead of silently doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // After this the activity's view fields are null, which its result callbacks check for.
        quoteProgressActivity.mSrl = null;
        quoteProgressActivity.mRcv = null;
        quoteProgressActivity.mCommonTitles = null;
        quoteProgressActivity.mTvStatus = null;
    }
}
