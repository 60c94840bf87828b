package com.gallera.housekeeperstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.gallera.commonlib.ui.SwipeControlDataLayout;
import com.gallera.housekeeperstore.R;

/**
 * Views of store_fragment_customer_source.xml: the empty-result container, the list and its refresh/load-more layout
 */
public abstract class StoreFragmentCustomerSourceBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeControlDataLayout swipeLayout;

    protected StoreFragmentCustomerSourceBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, RecyclerView recyclerView, SwipeControlDataLayout swipeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
    }

    @NonNull
    public static StoreFragmentCustomerSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreFragmentCustomerSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StoreFragmentCustomerSourceBinding>inflateInternal(inflater, R.layout.store_fragment_customer_source, root, attachToRoot, component);
    }

    @NonNull
    public static StoreFragmentCustomerSourceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreFragmentCustomerSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StoreFragmentCustomerSourceBinding>inflateInternal(inflater, R.layout.store_fragment_customer_source, null, false, component);
    }

    public static StoreFragmentCustomerSourceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreFragmentCustomerSourceBinding bind(@NonNull View view, @Nullable Object component) {
        return (StoreFragmentCustomerSourceBinding) bind(component, view, R.layout.store_fragment_customer_source);
    }
}
