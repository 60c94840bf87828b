package com.gallera.housekeeperstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.gallera.commonlib.ui.SwipeControlDataLayout;
import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.view.StoreFloatingView;

/**
 * Views of store_activity_home.xml: the store home screen: title, the four included sections in a scroll view, the floating customer button
 */
public abstract class StoreActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final StoreLayoutHomeCustomerManagementBinding customerManagementLayout;

    @NonNull
    public final StoreLayoutHomeServiceToolsBinding serviceToolsLayout;

    @NonNull
    public final StoreLayoutHomeSmartDeviceBinding smartDeviceLayout;

    @NonNull
    public final StoreLayoutHomeStoreManagementBinding storeManagementLayout;

    @NonNull
    public final StoreFloatingView floatingView;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageThree;

    @NonNull
    public final NestedScrollView scrollContent;

    @NonNull
    public final SwipeControlDataLayout swipeControlLayout;

    @NonNull
    public final TextView titleText;

    protected StoreActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, StoreLayoutHomeCustomerManagementBinding customerManagementLayout, StoreLayoutHomeServiceToolsBinding serviceToolsLayout, StoreLayoutHomeSmartDeviceBinding smartDeviceLayout, StoreLayoutHomeStoreManagementBinding storeManagementLayout, StoreFloatingView floatingView, ImageView imageOne, ImageView imageThree, NestedScrollView scrollContent, SwipeControlDataLayout swipeControlLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customerManagementLayout = customerManagementLayout;
        this.serviceToolsLayout = serviceToolsLayout;
        this.smartDeviceLayout = smartDeviceLayout;
        this.storeManagementLayout = storeManagementLayout;
        this.floatingView = floatingView;
        this.imageOne = imageOne;
        this.imageThree = imageThree;
        this.scrollContent = scrollContent;
        this.swipeControlLayout = swipeControlLayout;
        this.titleText = titleText;
    }

    @NonNull
    public static StoreActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StoreActivityHomeBinding>inflateInternal(inflater, R.layout.store_activity_home, root, attachToRoot, component);
    }

    @NonNull
    public static StoreActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StoreActivityHomeBinding>inflateInternal(inflater, R.layout.store_activity_home, null, false, component);
    }

    public static StoreActivityHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (StoreActivityHomeBinding) bind(component, view, R.layout.store_activity_home);
    }
}
