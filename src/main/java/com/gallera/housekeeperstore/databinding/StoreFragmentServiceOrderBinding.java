/*
 * Holds typed handles to the service order layout's views: a ConstraintLayout Group, a
 * LinearLayout container, a RecyclerView and four ZOTextViews. It also offers the static inflate
 * and bind entry points for store_fragment_service_order. A concrete subclass resolves the views
 * and passes them once through the constructor, so every field is final and set before any caller
 * gets the binding.
 */
package com.gallera.housekeeperstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housekeeperstore.R;

public abstract class StoreFragmentServiceOrderBinding extends ViewDataBinding {

    /**
     * Visibility set on a ConstraintLayout Group applies to every view it references.
     */
    @NonNull
    public final Group orderGroup;

    @NonNull
    public final LinearLayout orderContainer;

    @NonNull
    public final RecyclerView orderList;

    @NonNull
    public final ZOTextView orderTitleView;

    @NonNull
    public final ZOTextView orderStatusView;

    @NonNull
    public final ZOTextView orderTimeView;

    @NonNull
    public final ZOTextView orderAmountView;

    /**
     * _localFieldCount is forwarded unchanged, and StoreFragmentServiceOrderBindingImpl passes 0.
     * Every parameter after it is a view, so nothing is registered with setContainedBinding.
     */
    protected StoreFragmentServiceOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Group orderGroup
        , LinearLayout orderContainer
        , RecyclerView orderList
        , ZOTextView orderTitleView
        , ZOTextView orderStatusView
        , ZOTextView orderTimeView
        , ZOTextView orderAmountView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderGroup = orderGroup;
        this.orderContainer = orderContainer;
        this.orderList = orderList;
        this.orderTitleView = orderTitleView;
        this.orderStatusView = orderStatusView;
        this.orderTimeView = orderTimeView;
        this.orderAmountView = orderAmountView;
    }

    @NonNull
    public static StoreFragmentServiceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static StoreFragmentServiceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.store_fragment_service_order, adding it to root only when attachToRoot
        // is true.
        return ViewDataBinding.<StoreFragmentServiceOrderBinding>inflateInternal(inflater, R.layout.store_fragment_service_order, root, attachToRoot, component);
    }

    @NonNull
    public static StoreFragmentServiceOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static StoreFragmentServiceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the tree comes back detached.
        return ViewDataBinding.<StoreFragmentServiceOrderBinding>inflateInternal(inflater, R.layout.store_fragment_service_order, null, false, component);
    }

    @NonNull
    public static StoreFragmentServiceOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This version is deprecated. Use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static StoreFragmentServiceOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view from the same layout instead of inflating a new one.
        return (StoreFragmentServiceOrderBinding)bind(component, view, R.layout.store_fragment_service_order);
    }
}
