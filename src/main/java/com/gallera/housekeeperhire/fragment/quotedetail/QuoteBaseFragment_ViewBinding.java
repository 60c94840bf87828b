/*
 * Binds QuoteBaseFragment's eight view fields by resource id, forwards taps on the look-detail
 * text to onViewClicked, and reverses all of it in unbind. The fields belong to the abstract base,
 * so the same lookups run for every subclass. The inflated layout must therefore contain all of
 * these ids, or construction throws. unbind works only once; a second call finds target null and
 * throws.
 */
package com.gallera.housekeeperhire.fragment.quotedetail;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class QuoteBaseFragment_ViewBinding implements Unbinder {
    private QuoteBaseFragment target;

    private View lookDetailView;

    public QuoteBaseFragment_ViewBinding(final QuoteBaseFragment target, View source) {
        this.target = target;

        View view;
        target.mRvLefttitle = Utils.findRequiredViewAsType(source, R.id.rv_lefttitle, "field 'mRvLefttitle'", RecyclerView.class);
        target.mRvRightcontent = Utils.findRequiredViewAsType(source, R.id.rv_rightcontent, "field 'mRvRightcontent'", RecyclerView.class);
        target.mRvLefttitleBottom = Utils.findRequiredViewAsType(source, R.id.rv_lefttitle_bottom, "field 'mRvLefttitleBottom'", RecyclerView.class);
        target.mRvRightcontentBottom = Utils.findRequiredViewAsType(source, R.id.rv_rightcontent_bottom, "field 'mRvRightcontentBottom'", RecyclerView.class);
        // The field mViewLine is bound to the placeholder_view id, so editing that view in the
        // layout changes the divider that setQuoteBottomInfo shows and hides.
        target.mViewLine = Utils.findRequiredView(source, R.id.placeholder_view, "field 'mViewLine'");
        target.mTvQuoteTitle = Utils.findRequiredViewAsType(source, R.id.tv_quote_title, "field 'mTvQuoteTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_look_detail, "field 'mTvLookDetail' and method 'onViewClicked'");
        target.mTvLookDetail = Utils.castView(view, R.id.tv_look_detail, "field 'mTvLookDetail'", TextView.class);
        lookDetailView = view;
        // The debouncing listener suppresses repeat taps that arrive before the previous one is
        // handled, so a burst of taps calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The handler takes no view argument, so v is not passed on.
                target.onViewClicked();
            }
        });
        target.mViewBottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'mViewBottom'");
    }

    @Override
    public void unbind() {
        QuoteBaseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first is what makes a repeated unbind throw.
        this.target = null;

        target.mRvLefttitle = null;
        target.mRvRightcontent = null;
        target.mRvLefttitleBottom = null;
        target.mRvRightcontentBottom = null;
        target.mViewLine = null;
        target.mTvQuoteTitle = null;
        target.mTvLookDetail = null;
        target.mViewBottom = null;

        // Detaching the listener drops its captured reference to the fragment.
        lookDetailView.setOnClickListener(null);
        lookDetailView = null;

    }
}
