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
import com.gallera.housekeeperstore.R;

/**
 * Views of store_layout_home_service_tools.xml: the service tools section of the store home
 */
public abstract class StoreLayoutHomeServiceToolsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutServiceTools;

    @NonNull
    public final RecyclerView recyclerServiceTools;

    protected StoreLayoutHomeServiceToolsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutServiceTools, RecyclerView recyclerServiceTools) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutServiceTools = layoutServiceTools;
        this.recyclerServiceTools = recyclerServiceTools;
    }

    @NonNull
    public static StoreLayoutHomeServiceToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreLayoutHomeServiceToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StoreLayoutHomeServiceToolsBinding>inflateInternal(inflater, R.layout.store_layout_home_service_tools, root, attachToRoot, component);
    }

    @NonNull
    public static StoreLayoutHomeServiceToolsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreLayoutHomeServiceToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StoreLayoutHomeServiceToolsBinding>inflateInternal(inflater, R.layout.store_layout_home_service_tools, null, false, component);
    }

    public static StoreLayoutHomeServiceToolsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreLayoutHomeServiceToolsBinding bind(@NonNull View view, @Nullable Object component) {
        return (StoreLayoutHomeServiceToolsBinding) bind(component, view, R.layout.store_layout_home_service_tools);
    }
}
