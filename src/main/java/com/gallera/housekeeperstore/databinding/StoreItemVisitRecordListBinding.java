package com.gallera.housekeeperstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.gallera.housekeeperstore.R;

/**
 * Views of store_item_visit_record_list.xml: one visit record: employee, business order, remark (shown with its group), status, store, time label and time
 */
public abstract class StoreItemVisitRecordListBinding extends ViewDataBinding {
    @NonNull
    public final Group group;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView text5;

    @NonNull
    public final TextView text7;

    @NonNull
    public final TextView text8;

    @NonNull
    public final TextView text9;

    @NonNull
    public final TextView text10;

    protected StoreItemVisitRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount, Group group, TextView text2, TextView text3, TextView text5, TextView text7, TextView text8, TextView text9, TextView text10) {
        super(_bindingComponent, _root, _localFieldCount);
        this.group = group;
        this.text2 = text2;
        this.text3 = text3;
        this.text5 = text5;
        this.text7 = text7;
        this.text8 = text8;
        this.text9 = text9;
        this.text10 = text10;
    }

    @NonNull
    public static StoreItemVisitRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreItemVisitRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StoreItemVisitRecordListBinding>inflateInternal(inflater, R.layout.store_item_visit_record_list, root, attachToRoot, component);
    }

    @NonNull
    public static StoreItemVisitRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreItemVisitRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StoreItemVisitRecordListBinding>inflateInternal(inflater, R.layout.store_item_visit_record_list, null, false, component);
    }

    public static StoreItemVisitRecordListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreItemVisitRecordListBinding bind(@NonNull View view, @Nullable Object component) {
        return (StoreItemVisitRecordListBinding) bind(component, view, R.layout.store_item_visit_record_list);
    }
}
