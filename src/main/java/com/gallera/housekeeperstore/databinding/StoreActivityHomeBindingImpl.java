package com.gallera.housekeeperstore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.gallera.commonlib.ui.SwipeControlDataLayout;
import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.view.StoreFloatingView;

/**
 * Binding of store_activity_home.xml with no variables: it looks the views up once, inflates the included sections and rebinds nothing.
 */
public class StoreActivityHomeBindingImpl extends StoreActivityHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"store_layout_home_customer_management", "store_layout_home_service_tools", "store_layout_home_smart_device", "store_layout_home_store_management"},
            new int[] {1, 2, 3, 4},
            new int[] {R.layout.store_layout_home_customer_management, R.layout.store_layout_home_service_tools, R.layout.store_layout_home_smart_device, R.layout.store_layout_home_store_management});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.floating_view, 5);
        sViewsWithIds.put(R.id.image_one, 6);
        sViewsWithIds.put(R.id.image_three, 7);
        sViewsWithIds.put(R.id.scroll_content, 8);
        sViewsWithIds.put(R.id.swipe_control_layout, 9);
        sViewsWithIds.put(R.id.title_text, 10);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public StoreActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private StoreActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (StoreLayoutHomeCustomerManagementBinding) bindings[1]
            , (StoreLayoutHomeServiceToolsBinding) bindings[2]
            , (StoreLayoutHomeSmartDeviceBinding) bindings[3]
            , (StoreLayoutHomeStoreManagementBinding) bindings[4]
            , (StoreFloatingView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (NestedScrollView) bindings[8]
            , (SwipeControlDataLayout) bindings[9]
            , (TextView) bindings[10]
            );
        ((View) bindings[0]).setTag(null);
        setContainedBinding(this.customerManagementLayout);
        setContainedBinding(this.serviceToolsLayout);
        setContainedBinding(this.smartDeviceLayout);
        setContainedBinding(this.storeManagementLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        customerManagementLayout.invalidateAll();
        serviceToolsLayout.invalidateAll();
        smartDeviceLayout.invalidateAll();
        storeManagementLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        if (storeManagementLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        customerManagementLayout.setLifecycleOwner(lifecycleOwner);
        serviceToolsLayout.setLifecycleOwner(lifecycleOwner);
        smartDeviceLayout.setLifecycleOwner(lifecycleOwner);
        storeManagementLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(customerManagementLayout);
        executeBindingsOn(serviceToolsLayout);
        executeBindingsOn(smartDeviceLayout);
        executeBindingsOn(storeManagementLayout);
    }
}
