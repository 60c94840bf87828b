/*
 * Finds four views of CustomerOprLogActivity's layout by id, assigns them to the activity's
 * fields, and clears those fields again on unbind.
 */
package com.gallera.housekeeperrent.findhouse;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.housekeeperrent.R;

public class CustomerOprLogActivity_ViewBinding implements Unbinder {

    private CustomerOprLogActivity target;

    public CustomerOprLogActivity_ViewBinding(CustomerOprLogActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CustomerOprLogActivity_ViewBinding(CustomerOprLogActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if a view is missing or has another type, and the message
        // names the field.
        target.commonTitles = Utils.findRequiredViewAsType(source, R.id.common_titles, "field 'commonTitles'", ReformCommonTitles.class);
        target.mRcCustomerOprLog = Utils.findRequiredViewAsType(source, R.id.rc_customer_opr_log, "field 'mRcCustomerOprLog'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_default_empty_view, "field 'mEmptyView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CustomerOprLogActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonTitles = null;
        target.mRcCustomerOprLog = null;
        target.swipeRefreshLayout = null;
        target.mEmptyView = null;
    }
}
