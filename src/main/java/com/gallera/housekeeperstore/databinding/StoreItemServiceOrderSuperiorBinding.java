package com.gallera.housekeeperstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.gallera.housekeeperstore.R;

/**
 * Views of store_item_service_order_superior.xml: an upin service order card
 */
public abstract class StoreItemServiceOrderSuperiorBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Group firstGroup;

    @NonNull
    public final Group secondGroup;

    @NonNull
    public final Group thirdGroup;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView text4;

    @NonNull
    public final TextView text5;

    @NonNull
    public final TextView text7;

    @NonNull
    public final TextView text9;

    @NonNull
    public final TextView text10;

    @NonNull
    public final TextView text12;

    @NonNull
    public final TextView text13;

    protected StoreItemServiceOrderSuperiorBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, Group firstGroup, Group secondGroup, Group thirdGroup, RecyclerView recyclerView, TextView text1, TextView text2, TextView text3, TextView text4, TextView text5, TextView text7, TextView text9, TextView text10, TextView text12, TextView text13) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.thirdGroup = thirdGroup;
        this.recyclerView = recyclerView;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text7 = text7;
        this.text9 = text9;
        this.text10 = text10;
        this.text12 = text12;
        this.text13 = text13;
    }

    @NonNull
    public static StoreItemServiceOrderSuperiorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreItemServiceOrderSuperiorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StoreItemServiceOrderSuperiorBinding>inflateInternal(inflater, R.layout.store_item_service_order_superior, root, attachToRoot, component);
    }

    @NonNull
    public static StoreItemServiceOrderSuperiorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreItemServiceOrderSuperiorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StoreItemServiceOrderSuperiorBinding>inflateInternal(inflater, R.layout.store_item_service_order_superior, null, false, component);
    }

    public static StoreItemServiceOrderSuperiorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreItemServiceOrderSuperiorBinding bind(@NonNull View view, @Nullable Object component) {
        return (StoreItemServiceOrderSuperiorBinding) bind(component, view, R.layout.store_item_service_order_superior);
    }
}
