package com.gallera.housekeeperstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.gallera.housekeeperstore.R;

/**
 * Views of store_activity_smart_device_list.xml: the list of smart devices
 */
public abstract class StoreActivitySmartDeviceListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView deviceList;

    protected StoreActivitySmartDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView deviceList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceList = deviceList;
    }

    @NonNull
    public static StoreActivitySmartDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreActivitySmartDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StoreActivitySmartDeviceListBinding>inflateInternal(inflater, R.layout.store_activity_smart_device_list, root, attachToRoot, component);
    }

    @NonNull
    public static StoreActivitySmartDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreActivitySmartDeviceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StoreActivitySmartDeviceListBinding>inflateInternal(inflater, R.layout.store_activity_smart_device_list, null, false, component);
    }

    public static StoreActivitySmartDeviceListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreActivitySmartDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
        return (StoreActivitySmartDeviceListBinding) bind(component, view, R.layout.store_activity_smart_device_list);
    }
}
