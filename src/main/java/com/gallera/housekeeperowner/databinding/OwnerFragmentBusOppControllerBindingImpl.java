/*
 * Builds the concrete binding for owner_fragment_bus_opp_controller. The public constructor walks
 * the inflated hierarchy once with mapBindings, picks views by the ids listed in sViewsWithIds and
 * passes them to the parent constructor as typed fields. No variables or observable fields are
 * bound, so the rebinding cycle tracks only a single dirty bit: invalidateAll sets it and
 * schedules a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
 */
package com.gallera.housekeeperowner.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.gallera.housekeeperhire.view.BusoppConversionRateAndTableView;
import com.gallera.housekeeperhire.view.BusoppOrganizaReachTableView;
import com.gallera.housekeeperowner.common.widget.TodayNewSignTransactionForecastManageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaldevex.biz_commonsrc.widget.refresh.RefreshHeaderView;

public class OwnerFragmentBusOppControllerBindingImpl extends OwnerFragmentBusOppControllerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the ids take
     * slots 1 to 7 and the array passed to mapBindings has 8 entries; adding a view needs a new
     * id, a new slot and a larger size together.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gallera.housekeeperowner.R.id.refresh_header, 1);
        sViewsWithIds.put(com.gallera.housekeeperowner.R.id.scroll_view, 2);
        sViewsWithIds.put(com.gallera.housekeeperowner.R.id.container, 3);
        sViewsWithIds.put(com.gallera.housekeeperowner.R.id.tool_view, 4);
        sViewsWithIds.put(com.gallera.housekeeperowner.R.id.forecast_manage_view, 5);
        sViewsWithIds.put(com.gallera.housekeeperowner.R.id.conversion_rate_table_view, 6);
        sViewsWithIds.put(com.gallera.housekeeperowner.R.id.organiza_reach_table_view, 7);
    }

    public OwnerFragmentBusOppControllerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array with the views it finds under root; a slot stays null if its
        // id is missing from the inflated hierarchy.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private OwnerFragmentBusOppControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
             , (BusoppConversionRateAndTableView) bindings[6]
             , (BusoppOrganizaReachTableView) bindings[7]
            , (LinearLayout) bindings[3]
            , (NestedScrollView) bindings[2]
            , (com.gallera.housekeeperowner.common.widget.OwnerToolView) bindings[4]
            , (RefreshHeaderView) bindings[1]
            , (SmartRefreshLayout) bindings[0]
            , (TodayNewSignTransactionForecastManageView) bindings[5]
            );
        // The root's marker tag is cleared only after mapBindings has read it; setRootTag then
        // stores this binding on the root so it can be found from the view later, and
        // invalidateAll queues the first pass.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial value of all bits set, counts as pending
            // until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and reports success without storing anything, since executeBindings reads
        // no variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the parent was told there are 0 local fields, so no observed
        // change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under the lock, so an invalidation that arrives during this
        // pass stays set for the next one; the copy is not read further because no expression
        // depends on it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
