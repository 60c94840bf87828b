/*
 * Declares the typed handle for the question category fragment layout, exposing an image view, a
 * refresh container and two lists as non-null final fields. The generated subclass fills them
 * through the protected constructor with views found in the inflated tree. The static inflate and
 * bind overloads all resolve through the data-binding runtime with
 * service_fragment_question_category. The short forms supply DataBindingUtil's default component.
 */
package com.gallera.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gallera.service.R;

public abstract class ServiceFragmentQuestionCategoryBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView secondRecyclerView;

    /**
     * Views arrive in field order; the subclass decides which mapped slot goes to each parameter.
     */
    protected ServiceFragmentQuestionCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView imageView
            , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , androidx.recyclerview.widget.RecyclerView secondRecyclerView
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
    }
    @NonNull
    public static ServiceFragmentQuestionCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers that never set one get the app-wide
        // setting.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ServiceFragmentQuestionCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ServiceFragmentQuestionCategoryBinding>inflateInternal(inflater, R.layout.service_fragment_question_category, root, attachToRoot, component);
    }
    @NonNull
    public static ServiceFragmentQuestionCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ServiceFragmentQuestionCategoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller is responsible for
        // attaching the root.
        return ViewDataBinding.<ServiceFragmentQuestionCategoryBinding>inflateInternal(inflater, R.layout.service_fragment_question_category, null, false, component);
    }
    public static ServiceFragmentQuestionCategoryBinding bind(@NonNull android.view.View view) {
        // Finds or creates the binding for a view that was already inflated from this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ServiceFragmentQuestionCategoryBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the runtime returning the binding class generated for this layout id.
        return (ServiceFragmentQuestionCategoryBinding)bind(component, view, R.layout.service_fragment_question_category);
    }

}
