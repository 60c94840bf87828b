package com.gallera.housekeeperstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.housekeeperstore.R;

/**
 * Views of store_activity_store_customer_detail.xml: title, pull-to-refresh content with the detail sections, call and add-visit buttons
 */
public abstract class StoreActivityStoreCustomerDetailBinding extends ViewDataBinding {
    @NonNull
    public final CommonTitleView titleView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView customerPhoneText;

    @NonNull
    public final TextView customerTypeText;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final TextView addVisitButton;

    protected StoreActivityStoreCustomerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTitleView titleView, SwipeRefreshLayout refreshLayout, LinearLayout contentLayout, TextView customerPhoneText, TextView customerTypeText, LinearLayout bottomLayout, TextView addVisitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.refreshLayout = refreshLayout;
        this.contentLayout = contentLayout;
        this.customerPhoneText = customerPhoneText;
        this.customerTypeText = customerTypeText;
        this.bottomLayout = bottomLayout;
        this.addVisitButton = addVisitButton;
    }

    @NonNull
    public static StoreActivityStoreCustomerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreActivityStoreCustomerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StoreActivityStoreCustomerDetailBinding>inflateInternal(inflater, R.layout.store_activity_store_customer_detail, root, attachToRoot, component);
    }

    @NonNull
    public static StoreActivityStoreCustomerDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreActivityStoreCustomerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StoreActivityStoreCustomerDetailBinding>inflateInternal(inflater, R.layout.store_activity_store_customer_detail, null, false, component);
    }

    public static StoreActivityStoreCustomerDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreActivityStoreCustomerDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (StoreActivityStoreCustomerDetailBinding) bind(component, view, R.layout.store_activity_store_customer_detail);
    }
}
