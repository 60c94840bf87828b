/*
 * Fills SearchFriendsActivity's nine bound view fields from its layout and routes clicks on the
 * cancel and change buttons to onViewClicked. unbind nulls those fields and removes the two click
 * listeners. A missing or wrongly typed view makes construction throw.
 */
package com.zaldevex.housekeeperazeroth.pk;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.zaldevex.housekeeperazeroth.R;

public class SearchFriendsActivity_ViewBinding implements Unbinder {
    private SearchFriendsActivity target;

    /**
     * The two clickable views are kept here so unbind can remove their listeners after the
     * activity's own fields are nulled.
     */
    private View searchCancelView;

    private View searchChangeView;

    public SearchFriendsActivity_ViewBinding(SearchFriendsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SearchFriendsActivity_ViewBinding(final SearchFriendsActivity target, View source) {
        this.target = target;

        View view;
        target.commonTitles = Utils.findRequiredViewAsType(source, R.id.commonTitles, "field 'commonTitles'", ReformCommonTitles.class);
        target.etInputName = Utils.findRequiredViewAsType(source, R.id.et_input_name, "field 'etInputName'", EditText.class);
        // Looked up as a plain View first because the same reference is needed both for the typed
        // field and for attaching the click listener.
        view = Utils.findRequiredView(source, R.id.tv_search_cancel, "field 'tvSearchCancel' and method 'onViewClicked'");
        target.tvSearchCancel = Utils.castView(view, R.id.tv_search_cancel, "field 'tvSearchCancel'", TextView.class);
        searchCancelView = view;
        // ButterKnife's debouncing listener ignores further clicks until the re-enable it posts to
        // the main thread has run, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search_change, "field 'tvSearchChange' and method 'onViewClicked'");
        target.tvSearchChange = Utils.castView(view, R.id.tv_search_change, "field 'tvSearchChange'", TextView.class);
        searchChangeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rgFilterOptions = Utils.findRequiredViewAsType(source, R.id.rg_filter_options, "field 'rgFilterOptions'", RadioGroup.class);
        target.rlInterestFilter = Utils.findRequiredViewAsType(source, R.id.rl_interest_filter, "field 'rlInterestFilter'", RelativeLayout.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.rvSearchList = Utils.findRequiredViewAsType(source, R.id.rv_search_list, "field 'rvSearchList'", RecyclerView.class);
        target.tvNoSearchResult = Utils.findRequiredViewAsType(source, R.id.tv_no_search_result, "field 'tvNoSearchResult'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchFriendsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled first, so a second unbind finds no target and throws above.
        this.target = null;

        target.commonTitles = null;
        target.etInputName = null;
        target.tvSearchCancel = null;
        target.tvSearchChange = null;
        target.rgFilterOptions = null;
        target.rlInterestFilter = null;
        target.mRefreshLayout = null;
        target.rvSearchList = null;
        target.tvNoSearchResult = null;

        // Removing the listeners drops the references to target that the anonymous click handlers
        // hold.
        searchCancelView.setOnClickListener(null);
        searchCancelView = null;
        searchChangeView.setOnClickListener(null);
        searchChangeView = null;
    }
}
