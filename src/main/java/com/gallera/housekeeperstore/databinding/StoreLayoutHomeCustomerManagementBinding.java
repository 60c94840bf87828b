package com.gallera.housekeeperstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.gallera.housekeeperstore.R;

/**
 * Views of store_layout_home_customer_management.xml: the customer management section of the store home
 */
public abstract class StoreLayoutHomeCustomerManagementBinding extends ViewDataBinding {
    @NonNull
    public final TextView textAddCustomer;

    @NonNull
    public final TextView textCustomerAll;

    @NonNull
    public final TextView textDispatch;

    @NonNull
    public final TextView textVisit;

    protected StoreLayoutHomeCustomerManagementBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textAddCustomer, TextView textCustomerAll, TextView textDispatch, TextView textVisit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textAddCustomer = textAddCustomer;
        this.textCustomerAll = textCustomerAll;
        this.textDispatch = textDispatch;
        this.textVisit = textVisit;
    }

    @NonNull
    public static StoreLayoutHomeCustomerManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreLayoutHomeCustomerManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StoreLayoutHomeCustomerManagementBinding>inflateInternal(inflater, R.layout.store_layout_home_customer_management, root, attachToRoot, component);
    }

    @NonNull
    public static StoreLayoutHomeCustomerManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreLayoutHomeCustomerManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StoreLayoutHomeCustomerManagementBinding>inflateInternal(inflater, R.layout.store_layout_home_customer_management, null, false, component);
    }

    public static StoreLayoutHomeCustomerManagementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreLayoutHomeCustomerManagementBinding bind(@NonNull View view, @Nullable Object component) {
        return (StoreLayoutHomeCustomerManagementBinding) bind(component, view, R.layout.store_layout_home_customer_management);
    }
}
