/*
 * Declares typed handles for the follow record list layout (a title view, a LinearLayout, a
 * RecyclerView, a SwipeControlDataLayout and a ZOTextView) along with static inflate and bind
 * helpers. Each helper passes R.layout.store_activity_follow_record_list to the library's
 * inflateInternal or bind. The library returns the concrete subclass, which supplies the five
 * views through the protected constructor.
 */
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

import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.SwipeControlDataLayout;
import com.gallera.commonlib.ui.ZOTextView;

public abstract class StoreActivityFollowRecordListBinding extends ViewDataBinding {
    @NonNull
    public final CommonTitleView titleView;
    /**
     * In the subclass this is the view with R.id.linear_layout_4, slot 4.
     */
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeControlDataLayout swipeControlDataLayout;
    /**
     * In the subclass this is the view with R.id.text_view_3, slot 5.
     */
    @NonNull
    public final ZOTextView textView;

    /**
     * Subclasses must pass the views in exactly this order. Two arguments of the same type in
     * swapped positions would compile and bind the wrong views.
     */
    protected StoreActivityFollowRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonTitleView titleView
        , LinearLayout linearLayout
        , RecyclerView recyclerView
        , SwipeControlDataLayout swipeControlDataLayout
        , ZOTextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.swipeControlDataLayout = swipeControlDataLayout;
        this.textView = textView;
    }
    /**
     * Uses the default component, then defers to the four-argument overload.
     */
    @NonNull
    public static StoreActivityFollowRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StoreActivityFollowRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StoreActivityFollowRecordListBinding>inflateInternal(inflater, R.layout.store_activity_follow_record_list, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the returned root is not attached and has no container layout
     * params yet.
     */
    @NonNull
    public static StoreActivityFollowRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StoreActivityFollowRecordListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<StoreActivityFollowRecordListBinding>inflateInternal(inflater, R.layout.store_activity_follow_record_list, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout and casts the library's result to this type.
     */
    public static StoreActivityFollowRecordListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StoreActivityFollowRecordListBinding bind(@NonNull View view, @Nullable Object component) {
        return (StoreActivityFollowRecordListBinding)bind(component, view, R.layout.store_activity_follow_record_list);
    }
}
