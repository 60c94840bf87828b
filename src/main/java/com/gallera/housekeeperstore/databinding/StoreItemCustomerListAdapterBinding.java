/*
 * Holds typed handles to one customer list item's views: a Group, two RecyclerViews, twelve
 * ZOTextViews and a divider View. It also supplies static inflate and bind entry points for
 * store_item_customer_list_adapter. A concrete subclass resolves each view and passes it once
 * through the constructor, so all fifteen fields are final and set together.
 */
package com.gallera.housekeeperstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperstore.R;

public abstract class StoreItemCustomerListAdapterBinding extends ViewDataBinding {

    /**
     * Visibility set on this ConstraintLayout Group applies to every view it references.
     */
    @NonNull
    public final Group customerGroup;

    /**
     * tagList and serviceList are separate RecyclerViews, and each shows items only once it has
     * its own adapter and layout manager.
     */
    @NonNull
    public final RecyclerView tagList;

    @NonNull
    public final RecyclerView serviceList;

    @NonNull
    public final ZOTextView nameView;

    @NonNull
    public final ZOTextView phoneView;

    @NonNull
    public final ZOTextView addressView;

    @NonNull
    public final ZOTextView statusView;

    @NonNull
    public final ZOTextView levelView;

    @NonNull
    public final ZOTextView sourceView;

    @NonNull
    public final ZOTextView createTimeView;

    @NonNull
    public final ZOTextView followTimeView;

    @NonNull
    public final ZOTextView remarkView;

    @NonNull
    public final ZOTextView priceView;

    @NonNull
    public final ZOTextView countView;

    @NonNull
    public final View dividerView;

    /**
     * Fields are assigned by position. Twelve parameters share the ZOTextView type, so reordering
     * them would still compile but pair views with the wrong fields.
     */
    protected StoreItemCustomerListAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Group customerGroup
        , RecyclerView tagList
        , RecyclerView serviceList
        , ZOTextView nameView
        , ZOTextView phoneView
        , ZOTextView addressView
        , ZOTextView statusView
        , ZOTextView levelView
        , ZOTextView sourceView
        , ZOTextView createTimeView
        , ZOTextView followTimeView
        , ZOTextView remarkView
        , ZOTextView priceView
        , ZOTextView countView
        , View dividerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customerGroup = customerGroup;
        this.tagList = tagList;
        this.serviceList = serviceList;
        this.nameView = nameView;
        this.phoneView = phoneView;
        this.addressView = addressView;
        this.statusView = statusView;
        this.levelView = levelView;
        this.sourceView = sourceView;
        this.createTimeView = createTimeView;
        this.followTimeView = followTimeView;
        this.remarkView = remarkView;
        this.priceView = priceView;
        this.countView = countView;
        this.dividerView = dividerView;
    }

    @NonNull
    public static StoreItemCustomerListAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static StoreItemCustomerListAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.store_item_customer_list_adapter, adding it to root only when
        // attachToRoot is true.
        return ViewDataBinding.<StoreItemCustomerListAdapterBinding>inflateInternal(inflater, R.layout.store_item_customer_list_adapter, root, attachToRoot, component);
    }

    @NonNull
    public static StoreItemCustomerListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static StoreItemCustomerListAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the row comes back detached.
        return ViewDataBinding.<StoreItemCustomerListAdapterBinding>inflateInternal(inflater, R.layout.store_item_customer_list_adapter, null, false, component);
    }

    @NonNull
    public static StoreItemCustomerListAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static StoreItemCustomerListAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from the same layout instead of inflating a new one.
        return (StoreItemCustomerListAdapterBinding)bind(component, view, R.layout.store_item_customer_list_adapter);
    }
}
