/*
 * Declares typed handles to the store home layout's views and the static entry points that create
 * them. Four fields are nested bindings for included sections. The rest are plain views: an image,
 * a title text, a scroll view, a refresh header, a SmartRefreshLayout and a floating view. inflate
 * builds a new tree from store_fragment_home and bind wraps an existing one. A concrete subclass
 * resolves the views and passes them once through the constructor, so every field is final and set
 * together.
 */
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

import com.gallera.housekeeperstore.R;
import com.gallera.housekeeperstore.view.StoreFloatingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaldevex.biz_commonsrc.widget.refresh.RefreshHeaderView;

public abstract class StoreFragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final StoreLayoutHomeCustomerManagementBinding customerManagementLayout;

    @NonNull
    public final StoreLayoutHomeServiceToolsBinding serviceToolsLayout;

    @NonNull
    public final StoreLayoutHomeSmartDeviceBinding smartDeviceLayout;

    @NonNull
    public final StoreLayoutHomeStoreManagementBinding storeManagementLayout;

    @NonNull
    public final ImageView headerImageView;

    @NonNull
    public final TextView headerTextView;

    @NonNull
    public final NestedScrollView contentScrollView;

    @NonNull
    public final RefreshHeaderView refreshHeaderView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final StoreFloatingView floatingView;

    /**
     * _localFieldCount sizes the superclass table of observed fields. StoreFragmentHomeBindingImpl
     * passes 4, one per included binding.
     */
    protected StoreFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StoreLayoutHomeCustomerManagementBinding customerManagementLayout
        , StoreLayoutHomeServiceToolsBinding serviceToolsLayout
        , StoreLayoutHomeSmartDeviceBinding smartDeviceLayout
        , StoreLayoutHomeStoreManagementBinding storeManagementLayout
        , ImageView headerImageView
        , TextView headerTextView
        , NestedScrollView contentScrollView
        , RefreshHeaderView refreshHeaderView
        , SmartRefreshLayout smartRefreshLayout
        , StoreFloatingView floatingView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customerManagementLayout = customerManagementLayout;
        // setContainedBinding links each included binding to this one, so its rebinds are driven
        // through the parent. It is called right after each include is stored, and only for the
        // four includes, never for plain views.
        setContainedBinding(this.customerManagementLayout);
        this.serviceToolsLayout = serviceToolsLayout;
        setContainedBinding(this.serviceToolsLayout);
        this.smartDeviceLayout = smartDeviceLayout;
        setContainedBinding(this.smartDeviceLayout);
        this.storeManagementLayout = storeManagementLayout;
        setContainedBinding(this.storeManagementLayout);
        this.headerImageView = headerImageView;
        this.headerTextView = headerTextView;
        this.contentScrollView = contentScrollView;
        this.refreshHeaderView = refreshHeaderView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.floatingView = floatingView;
    }

    @NonNull
    public static StoreFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component from DataBindingUtil and delegates to the four-argument
        // form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static StoreFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.store_fragment_home. It adds the new tree to root only
        // when attachToRoot is true; otherwise root supplies only layout parameters.
        return ViewDataBinding.<StoreFragmentHomeBinding>inflateInternal(inflater, R.layout.store_fragment_home, root, attachToRoot, component);
    }

    @NonNull
    public static StoreFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static StoreFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the new tree comes back detached and gets no parent layout parameters.
        return ViewDataBinding.<StoreFragmentHomeBinding>inflateInternal(inflater, R.layout.store_fragment_home, null, false, component);
    }

    @NonNull
    public static StoreFragmentHomeBinding bind(@NonNull View view) {
        // Wraps a view already inflated from store_fragment_home instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static StoreFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from store_fragment_home, the same layout id
        // passed here.
        return (StoreFragmentHomeBinding)bind(component, view, R.layout.store_fragment_home);
    }
}
