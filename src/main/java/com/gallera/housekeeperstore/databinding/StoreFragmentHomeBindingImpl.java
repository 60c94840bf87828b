/*
 * Wires the store home view tree to its binding, including four nested bindings for the store
 * management, customer management, service tools and smart device sections. mapBindings fills a
 * 12-slot array: slots 2 to 5 hold the included bindings and the rest hold views. Invalidation,
 * pending checks, the lifecycle owner and binding execution all fan out from this binding to the
 * four includes. A change an include reports comes back through onFieldChange and sets that
 * include's dirty bit.
 */
package com.gallera.housekeeperstore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.StoreDefaults;
import com.gallera.housekeeperstore.view.StoreFloatingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaldevex.biz_commonsrc.widget.refresh.RefreshHeaderView;

public class StoreFragmentHomeBindingImpl extends StoreFragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 12 must match the count given to mapBindings. setIncludes(1, ...) places the
        // four layouts inside the view in slot 1 and puts their bindings in slots 2 to 5 in array
        // order. So store_layout_home_store_management goes to slot 2 and
        // store_layout_home_smart_device to slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1,
            new String[] {"store_layout_home_store_management", "store_layout_home_customer_management", "store_layout_home_service_tools", "store_layout_home_smart_device"},
            new int[] {2,3,4,5},
            new int[] {R.layout.store_layout_home_store_management, R.layout.store_layout_home_customer_management, R.layout.store_layout_home_service_tools, R.layout.store_layout_home_smart_device});
        // Plain views with ids take slots 6 to 11. For example, middle_title lands in slot 6 and
        // becomes headerTextView, and image_view_6 lands in slot 10 and becomes headerImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.middle_title, 6);
        sViewsWithIds.put(R.id.smart_refresh_layout, 7);
        sViewsWithIds.put(R.id.refresh_header, 8);
        sViewsWithIds.put(R.id.scroll_view_6, 9);
        sViewsWithIds.put(R.id.image_view_6, 10);
        sViewsWithIds.put(R.id.floating_view, 11);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * The LinearLayout in slot 1 is the parent that holds the four included sections.
     */
    @NonNull
    private final LinearLayout contentLayout;

    public StoreFragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private StoreFragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches local fields 0 to 3 handled by onFieldChange. Each cast must match the
        // slot set in setIncludes, not the argument position: slot 3 is customer management even
        // though it is passed first, and slot 2 is store management.
        super(bindingComponent, root, 4
            , (StoreLayoutHomeCustomerManagementBinding) bindings[3]
            , (StoreLayoutHomeServiceToolsBinding) bindings[4]
            , (StoreLayoutHomeSmartDeviceBinding) bindings[5]
            , (StoreLayoutHomeStoreManagementBinding) bindings[2]
            , (ImageView) bindings[10]
            , (TextView) bindings[6]
            , (NestedScrollView) bindings[9]
            , (RefreshHeaderView) bindings[8]
            , (SmartRefreshLayout) bindings[7]
            , (StoreFloatingView) bindings[11]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 4 (0x10), this binding's own flag. Bits 0 to 3 are set only when an
            // include reports a change. Each include is invalidated as well, so the whole tree
            // rebinds.
            mDirtyFlags = 0x10L;
        }
        storeManagementLayout.invalidateAll();
        customerManagementLayout.invalidateAll();
        serviceToolsLayout.invalidateAll();
        smartDeviceLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding's own flags or any include still has work. The checks stop at
        // the first true.
        if (storeManagementLayout.hasPendingBindings()) {
            return true;
        }
        if (customerManagementLayout.hasPendingBindings()) {
            return true;
        }
        if (serviceToolsLayout.hasPendingBindings()) {
            return true;
        }
        if (smartDeviceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id without storing anything.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The superclass records the owner first, then each include gets the same owner, so all
        // sections observe against one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        storeManagementLayout.setLifecycleOwner(lifecycleOwner);
        customerManagementLayout.setLifecycleOwner(lifecycleOwner);
        serviceToolsLayout.setLifecycleOwner(lifecycleOwner);
        smartDeviceLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the include that changed: 0 smart device, 1 store management, 2
        // customer management, 3 service tools. These match dirty bits 0 to 3. Any other id
        // returns false without marking anything.
        switch (localFieldId) {
            case 0 :
                return onChangeSmartDeviceLayout((StoreLayoutHomeSmartDeviceBinding) object, fieldId);
            case 1 :
                return onChangeStoreManagementLayout((StoreLayoutHomeStoreManagementBinding) object, fieldId);
            case 2 :
                return onChangeCustomerManagementLayout((StoreLayoutHomeCustomerManagementBinding) object, fieldId);
            case 3 :
                return onChangeServiceToolsLayout((StoreLayoutHomeServiceToolsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSmartDeviceLayout(StoreLayoutHomeSmartDeviceBinding SmartDeviceLayout, int fieldId) {
        // Only a fieldId equal to StoreDefaults.DEFAULT_VALUE sets bit 0 (0x1) and reports the
        // change. Any other field id returns false.
        if (fieldId == StoreDefaults.DEFAULT_VALUE) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStoreManagementLayout(StoreLayoutHomeStoreManagementBinding StoreManagementLayout, int fieldId) {
        // Same rule as the smart device case, but it sets bit 1 (0x2).
        if (fieldId == StoreDefaults.DEFAULT_VALUE) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCustomerManagementLayout(StoreLayoutHomeCustomerManagementBinding CustomerManagementLayout, int fieldId) {
        // Same rule, setting bit 2 (0x4).
        if (fieldId == StoreDefaults.DEFAULT_VALUE) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceToolsLayout(StoreLayoutHomeServiceToolsBinding ServiceToolsLayout, int fieldId) {
        // Same rule, setting bit 3 (0x8).
        if (fieldId == StoreDefaults.DEFAULT_VALUE) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, then asks each include, in section order,
            // to execute its own pending bindings. No include is skipped, whichever bits were set.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(storeManagementLayout);
        executeBindingsOn(customerManagementLayout);
        executeBindingsOn(serviceToolsLayout);
        executeBindingsOn(smartDeviceLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): smartDeviceLayout
        flag 1 (0x2L): storeManagementLayout
        flag 2 (0x4L): customerManagementLayout
        flag 3 (0x8L): serviceToolsLayout
        flag 4 (0x10L): null
    flag mapping end*/
}
