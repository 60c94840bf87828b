/*
 * Gives typed access to the title text, recycler view and table view of the
 * owner_view_bus_opp_sale_sub_organization layout. The static inflate and bind methods all pass
 * this layout's id to ViewDataBinding. The instance they return receives its views once, through
 * the protected constructor. After that the fields are fixed, and the caller fills the table, list
 * and title through them directly.
 */
package com.gallera.housekeeperowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.widget.FirstWifeTableView;

public abstract class OwnerViewBusOppSaleSubOrganizationBinding extends ViewDataBinding {

    @NonNull
    public final FirstWifeTableView subOrganizationTable;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ZOTextView titleText;
    /**
     * Arguments arrive positionally as table, recycler view, title; the subclass casts its
     * looked-up views in that order, so reordering here would mismatch types and fail at the
     * casts.
     */
    protected OwnerViewBusOppSaleSubOrganizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FirstWifeTableView subOrganizationTable, RecyclerView recyclerView, ZOTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subOrganizationTable = subOrganizationTable;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    /**
     * Uses the default binding component, null unless set through DataBindingUtil. With
     * attachToRoot false, root only lends layout parameters and the caller adds the view.
     */
    @NonNull
    public static OwnerViewBusOppSaleSubOrganizationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OwnerViewBusOppSaleSubOrganizationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (OwnerViewBusOppSaleSubOrganizationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.owner_view_bus_opp_sale_sub_organization, root, attachToRoot, component);
    }

    @NonNull
    public static OwnerViewBusOppSaleSubOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from one and is not attached
     * anywhere.
     */
    @Deprecated
    @NonNull
    public static OwnerViewBusOppSaleSubOrganizationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (OwnerViewBusOppSaleSubOrganizationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.owner_view_bus_opp_sale_sub_organization, null, false, component);
    }

    /**
     * The view passed in must be the root of a layout inflated from
     * owner_view_bus_opp_sale_sub_organization.
     */
    public static OwnerViewBusOppSaleSubOrganizationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OwnerViewBusOppSaleSubOrganizationBinding bind(@NonNull View view, @Nullable Object component) {
        return (OwnerViewBusOppSaleSubOrganizationBinding)bind(component, view, R.layout.owner_view_bus_opp_sale_sub_organization);
    }
}
