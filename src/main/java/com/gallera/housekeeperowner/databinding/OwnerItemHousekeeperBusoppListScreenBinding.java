/*
 * Holds typed references to the icon, title text and divider of the
 * owner_item_housekeeper_busopp_list_screen layout. Every static inflate and bind overload ends in
 * ViewDataBinding with this layout's id. The instance they return has its three fields filled once
 * by the subclass constructor. Callers then set content through the fields directly; no binding
 * variables are involved.
 */
package com.gallera.housekeeperowner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallera.commonlib.ui.ZOTextView;

public abstract class OwnerItemHousekeeperBusoppListScreenBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ZOTextView titleText;

    @NonNull
    public final View divider;
    /**
     * Takes the views positionally as icon, title text and divider; the subclass passes them in
     * that order, so any reordering here must be matched there.
     */
    protected OwnerItemHousekeeperBusoppListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon, ZOTextView titleText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.divider = divider;
    }

    /**
     * For list items, pass the parent with attachToRoot false: the root then gets layout
     * parameters from the parent, while attaching it is left to the parent's own code, such as a
     * RecyclerView adapter.
     */
    @NonNull
    public static OwnerItemHousekeeperBusoppListScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OwnerItemHousekeeperBusoppListScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (OwnerItemHousekeeperBusoppListScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.owner_item_housekeeper_busopp_list_screen, root, attachToRoot, component);
    }

    @NonNull
    public static OwnerItemHousekeeperBusoppListScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Without a parent, the root's layout width and height attributes are not turned into layout
     * parameters, so sizing falls back to whatever the eventual parent assigns.
     */
    @Deprecated
    @NonNull
    public static OwnerItemHousekeeperBusoppListScreenBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (OwnerItemHousekeeperBusoppListScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.owner_item_housekeeper_busopp_list_screen, null, false, component);
    }

    /**
     * The view must be the root of a layout inflated from
     * owner_item_housekeeper_busopp_list_screen; the default component is null unless one was set
     * globally.
     */
    public static OwnerItemHousekeeperBusoppListScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OwnerItemHousekeeperBusoppListScreenBinding bind(@NonNull View view, @Nullable Object component) {
        return (OwnerItemHousekeeperBusoppListScreenBinding)bind(component, view, R.layout.owner_item_housekeeper_busopp_list_screen);
    }
}
