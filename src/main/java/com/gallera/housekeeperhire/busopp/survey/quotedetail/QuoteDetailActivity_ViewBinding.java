/*
 * Binds the quote detail screen's views to fields of QuoteDetailActivity and sets up click
 * handling for the "more" view. Each lookup is required by id, so a layout without one of these
 * views fails during binding. unbind() reverses that work: it clears the fields and removes the
 * listener, and it can run only once per binding.
 */
package com.gallera.housekeeperhire.busopp.survey.quotedetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;

public class QuoteDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity from construction until unbind(). A null value marks the bindings as
     * already cleared.
     */
    private QuoteDetailActivity target;
    /**
     * Kept so that unbind() can detach the click listener from the same view it was set on.
     */
    private View tvMoreView;

    public QuoteDetailActivity_ViewBinding(QuoteDetailActivity quoteDetailActivity) {
        // Uses the window's decor view as the search root, so every id below is looked up across
        // the whole activity layout.
        this(quoteDetailActivity, quoteDetailActivity.getWindow().getDecorView());
    }

    public QuoteDetailActivity_ViewBinding(final QuoteDetailActivity quoteDetailActivity, View view) {
        this.target = quoteDetailActivity;
        quoteDetailActivity.mCommonTitles = Utils.findRequiredViewAsType(view, R.id.header_view_2, "field 'mCommonTitles'", ReformCommonTitles.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.tv_more, "field 'mTvMore' and method 'onViewClicked'");
        quoteDetailActivity.mTvMore = Utils.castView(findRequiredView, R.id.tv_more, "field 'mTvMore'", TextView.class);
        this.tvMoreView = findRequiredView;
        // The debouncing listener passes each accepted tap on tv_more to the activity's
        // onViewClicked with the tapped view.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                quoteDetailActivity.onViewClicked(view2);
            }
        });
        quoteDetailActivity.mLlBottom = Utils.findRequiredViewAsType(view, R.id.content_layout_7, "field 'mLlBottom'", LinearLayout.class);
        quoteDetailActivity.mRvButton = Utils.findRequiredViewAsType(view, R.id.rv_button, "field 'mRvButton'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        QuoteDetailActivity quoteDetailActivity = this.target;
        if (quoteDetailActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes a second unbind() call hit the exception above
        // rather than clearing twice.
        this.target = null;
        quoteDetailActivity.mCommonTitles = null;
        quoteDetailActivity.mTvMore = null;
        quoteDetailActivity.mLlBottom = null;
        quoteDetailActivity.mRvButton = null;
        // Removes the listener so the view no longer holds a reference to the activity through the
        // anonymous class.
        this.tvMoreView.setOnClickListener(null);
        this.tvMoreView = null;
    }
}
