/*
 * Connects RenewContractBankSelectActivity's view fields to the views in its layout and routes
 * taps on the cancel and search buttons to its onClick. The constructor looks up each id under the
 * given root, fails if a required view is missing or has the wrong type, and assigns the activity
 * fields directly. unbind reverses this: it clears those fields, detaches both click listeners and
 * drops the target, and it may run only once.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.renewcontractbankselect;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallera.housekeeperhire.R;

/**
 * 续签合同 - 选择银行
 *
 */
public class RenewContractBankSelectActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind; that null is what marks the binding as released.
     */
    private RenewContractBankSelectActivity target;
    private View cancelView;
    private View searchButtonView;

    public RenewContractBankSelectActivity_ViewBinding(RenewContractBankSelectActivity target) {
        // With no explicit root, the window's decor view is searched, so the activity's layout
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public RenewContractBankSelectActivity_ViewBinding(final RenewContractBankSelectActivity target, View source) {
        this.target = target;

        target.mIvSearchIcon = Utils.findRequiredViewAsType(source, R.id.iv_search_icon, "field 'mIvSearchIcon'", ImageView.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onClick'");
        target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        // Kept only so unbind can remove the listener installed next.
        cancelView = view;
        // The debouncing listener drops rapid repeat taps, so a double tap on cancel triggers one
        // reload.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search_button, "field 'mTvSearchButton' and method 'onClick'");
        target.mTvSearchButton = Utils.castView(view, R.id.tv_search_button, "field 'mTvSearchButton'", TextView.class);
        searchButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mVDividerLine = Utils.findRequiredView(source, R.id.v_divider_line, "field 'mVDividerLine'");
        target.mRvSearchResult = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'mRvSearchResult'", RecyclerView.class);
        target.mTvNoResult = Utils.findRequiredViewAsType(source, R.id.tv_no_result, "field 'mTvNoResult'", TextView.class);
    }

    @Override
    public void unbind() {
        RenewContractBankSelectActivity target = this.target;
        if (null == target) {
            // A second unbind throws instead of running on cleared state.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvSearchIcon = null;
        target.mEtSearch = null;
        target.mTvCancel = null;
        target.mTvSearchButton = null;
        target.mVDividerLine = null;
        target.mRvSearchResult = null;
        target.mTvNoResult = null;

        // Detaching the listeners stops these views from holding the activity through the
        // anonymous classes.
        cancelView.setOnClickListener(null);
        cancelView = null;
        searchButtonView.setOnClickListener(null);
        searchButtonView = null;
    }
}
