/*
 * Declares typed handles for the appointment record list layout (a title view, a RecyclerView and
 * a SwipeControlDataLayout) along with static inflate and bind helpers. Every helper ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.store_activity_appoint_record_list. The library returns the concrete subclass, which
 * fills the three fields through the protected constructor.
 */
package com.gallera.housekeeperstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.SwipeControlDataLayout;

public abstract class StoreActivityAppointRecordListBinding extends ViewDataBinding {
    @NonNull
    public final CommonTitleView titleView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeControlDataLayout swipeControlDataLayout;

    /**
     * Called only by a subclass that has already found the views in the tree. The fields are
     * final, so each handle stays fixed for the life of the binding.
     */
    protected StoreActivityAppointRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonTitleView titleView
        , RecyclerView recyclerView
        , SwipeControlDataLayout swipeControlDataLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.swipeControlDataLayout = swipeControlDataLayout;
    }
    /**
     * Uses the app-wide default component from DataBindingUtil. root supplies layout params and,
     * when attachToRoot is true, becomes the parent of the new tree.
     */
    @NonNull
    public static StoreActivityAppointRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StoreActivityAppointRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StoreActivityAppointRecordListBinding>inflateInternal(inflater, R.layout.store_activity_appoint_record_list, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the root gets no container layout params
     * until the caller adds it to one.
     */
    @NonNull
    public static StoreActivityAppointRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StoreActivityAppointRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StoreActivityAppointRecordListBinding>inflateInternal(inflater, R.layout.store_activity_appoint_record_list, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one. The library's
     * mapper for the layout id supplies the instance, which is then cast to this type.
     */
    public static StoreActivityAppointRecordListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StoreActivityAppointRecordListBinding bind(@NonNull View view, @Nullable Object component) {
        return (StoreActivityAppointRecordListBinding)bind(component, view, R.layout.store_activity_appoint_record_list);
    }
}
