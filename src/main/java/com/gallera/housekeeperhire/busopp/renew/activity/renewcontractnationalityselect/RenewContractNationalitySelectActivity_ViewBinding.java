/*
 * Connects RenewContractNationalitySelectActivity's view fields, including the side index view, to
 * its layout and sends taps on the search and cancel buttons to its onClick. The constructor
 * resolves every id under the root view and fails if a required view is absent or has the wrong
 * type. unbind may run only once: it clears all fields, detaches both listeners and drops the
 * target.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.renewcontractnationalityselect;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.view.SideSearchView;

/**
 * 续签合同 - 选择用工国籍
 *
 */
public class RenewContractNationalitySelectActivity_ViewBinding implements Unbinder {
    /**
     * Set to null after unbind; that null is what makes a second unbind throw.
     */
    private RenewContractNationalitySelectActivity target;
    private View searchButtonView;
    private View cancelView;

    public RenewContractNationalitySelectActivity_ViewBinding(RenewContractNationalitySelectActivity target) {
        // With no root given, the lookup runs over the window's decor view, so the layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public RenewContractNationalitySelectActivity_ViewBinding(final RenewContractNationalitySelectActivity target, View source) {
        this.target = target;

        target.mRvStickyHeader = Utils.findRequiredViewAsType(source, R.id.rv_sticky_header, "field 'mRvStickyHeader'", RecyclerView.class);
        // Looked up as SideSearchView, so a view of any other type at that id fails the type
        // check.
        target.mSideView = Utils.findRequiredViewAsType(source, R.id.side_view, "field 'mSideView'", SideSearchView.class);
        target.mTvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'mTvMark'", TextView.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        target.mIvSearchIcon = Utils.findRequiredViewAsType(source, R.id.iv_search_icon, "field 'mIvSearchIcon'", ImageView.class);
        View view = Utils.findRequiredView(source, R.id.tv_search_button, "field 'mTvSearchButton' and method 'onClick'");
        target.mTvSearchButton = Utils.castView(view, R.id.tv_search_button, "field 'mTvSearchButton'", TextView.class);
        // Held only so unbind can clear the listener set on it.
        searchButtonView = view;
        // The debouncing listener drops quick repeat taps, so a double tap starts one search.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onClick'");
        target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mRvSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'mRvSearchResult'", RecyclerView.class);
        target.mTvNoResult = Utils.findRequiredViewAsType(source, R.id.tv_no_result, "field 'mTvNoResult'", TextView.class);
    }

    @Override
    public void unbind() {
        RenewContractNationalitySelectActivity target = this.target;
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every bound field is nulled, so the activity sees null for these views after unbinding.
        target.mRvStickyHeader = null;
        target.mSideView = null;
        target.mTvMark = null;
        target.mEtSearch = null;
        target.mIvSearchIcon = null;
        target.mTvSearchButton = null;
        target.mTvCancel = null;
        target.mRvSearchResult = null;
        target.mTvNoResult = null;

        // Removing the listeners breaks the link from the views back to the activity through the
        // anonymous classes.
        searchButtonView.setOnClickListener(null);
        searchButtonView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
