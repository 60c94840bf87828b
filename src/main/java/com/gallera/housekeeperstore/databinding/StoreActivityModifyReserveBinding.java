package com.gallera.housekeeperstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.housekeeperstore.R;

/**
 * Views of store_activity_modify_reserve.xml: title, reserve list, footer with the chosen time and the submit button
 */
public abstract class StoreActivityModifyReserveBinding extends ViewDataBinding {
    @NonNull
    public final CommonTitleView commonTitle;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final RelativeLayout relativeFooter;

    @NonNull
    public final TextView submitText;

    protected StoreActivityModifyReserveBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTitleView commonTitle, FrameLayout frameContainer, TextView hintText, RecyclerView recyclerList, RelativeLayout relativeFooter, TextView submitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonTitle = commonTitle;
        this.frameContainer = frameContainer;
        this.hintText = hintText;
        this.recyclerList = recyclerList;
        this.relativeFooter = relativeFooter;
        this.submitText = submitText;
    }

    @NonNull
    public static StoreActivityModifyReserveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreActivityModifyReserveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StoreActivityModifyReserveBinding>inflateInternal(inflater, R.layout.store_activity_modify_reserve, root, attachToRoot, component);
    }

    @NonNull
    public static StoreActivityModifyReserveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreActivityModifyReserveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StoreActivityModifyReserveBinding>inflateInternal(inflater, R.layout.store_activity_modify_reserve, null, false, component);
    }

    public static StoreActivityModifyReserveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreActivityModifyReserveBinding bind(@NonNull View view, @Nullable Object component) {
        return (StoreActivityModifyReserveBinding) bind(component, view, R.layout.store_activity_modify_reserve);
    }
}
