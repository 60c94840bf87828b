/*
 * Declares the typed handle for the policy notice fragment layout, exposing a refresh container
 * and a list as final fields. A concrete subclass fills those fields through the protected
 * constructor. The static inflate and bind overloads all end in the data-binding runtime with
 * service_fragment_policy_notice. The non-deprecated forms supply DataBindingUtil's default
 * component.
 */
package com.gallera.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gallera.service.R;

public abstract class ServiceFragmentPolicyNoticeBinding extends ViewDataBinding {

    /**
     * Marked nullable, unlike the list field, so code that uses it has to allow for null.
     */
    @Nullable

    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * _localFieldCount is the number of observable fields the runtime tracks for this binding; the
     * concrete subclass passes 0.
     */
    protected ServiceFragmentPolicyNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
            , androidx.recyclerview.widget.RecyclerView recyclerView
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static ServiceFragmentPolicyNoticeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, so callers that never configure one get the app-wide
        // setting.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ServiceFragmentPolicyNoticeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ServiceFragmentPolicyNoticeBinding>inflateInternal(inflater, R.layout.service_fragment_policy_notice, root, attachToRoot, component);
    }
    @NonNull
    public static ServiceFragmentPolicyNoticeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ServiceFragmentPolicyNoticeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, attachToRoot is forced false and the caller attaches the returned root
        // itself.
        return ViewDataBinding.<ServiceFragmentPolicyNoticeBinding>inflateInternal(inflater, R.layout.service_fragment_policy_notice, null, false, component);
    }
    public static ServiceFragmentPolicyNoticeBinding bind(@NonNull android.view.View view) {
        // Finds or creates the binding for a view that was already inflated from this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ServiceFragmentPolicyNoticeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ServiceFragmentPolicyNoticeBinding)bind(component, view, R.layout.service_fragment_policy_notice);
    }

}
