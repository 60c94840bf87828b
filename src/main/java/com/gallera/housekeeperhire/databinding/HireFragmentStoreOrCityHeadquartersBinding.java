/*
 * Gives typed access to a root container and two text views of one layout, and creates the binding
 * by inflating that layout or by wrapping an existing root view. Each short overload adds
 * DataBindingUtil.getDefaultComponent() and calls its longer form. The inflate routes end in
 * ViewDataBinding.inflateInternal and the bind routes in ViewDataBinding.bind, all with one layout
 * id. A subclass passes the found views through the protected constructor into the public final
 * fields.
 */
package com.gallera.housekeeperhire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view references for layout R.layout.hire_fragment_store_or_city_headquarters. Each field is set once in the constructor and never
 * reassigned.
 */
public abstract class HireFragmentStoreOrCityHeadquartersBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout relativeLayoutRoot;

    @NonNull
    public final TextView textViewPrimary;

    @NonNull
    public final TextView textViewSecondary;

    /**
     * Parameter order is the root container, the primary text, then the secondary text. The two
     * TextViews share a type, so swapping them still compiles.
     */
    protected HireFragmentStoreOrCityHeadquartersBinding(final Object _bindingComponent,
            final View _root, final int _localFieldCount, final RelativeLayout relativeLayoutRoot,
            final TextView textViewPrimary, final TextView textViewSecondary) {
        // The base class stores the component and root and sizes its observer table from
        // _localFieldCount first.
        super(_bindingComponent, _root, _localFieldCount);
        this.relativeLayoutRoot = relativeLayoutRoot;
        this.textViewPrimary = textViewPrimary;
        this.textViewSecondary = textViewSecondary;
    }

    /**
     * Inflates detached, with no parent and attachToRoot false, using the default component.
     */
    @NonNull
    public static HireFragmentStoreOrCityHeadquartersBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HireFragmentStoreOrCityHeadquartersBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // Every inflate and bind path of this type must use the same id, R.layout.hire_fragment_store_or_city_headquarters.
        return ViewDataBinding.<HireFragmentStoreOrCityHeadquartersBinding>inflateInternal(inflater, R.layout.hire_fragment_store_or_city_headquarters, null, false, component);
    }

    /**
     * Inflates under root. When attachToRoot is true, the tree is added to root. When it is false,
     * root only supplies layout params.
     */
    @NonNull
    public static HireFragmentStoreOrCityHeadquartersBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
            final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HireFragmentStoreOrCityHeadquartersBinding inflate(
            @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
            final boolean attachToRoot, @Nullable final Object component) {
        // A null root makes attachToRoot irrelevant, and the view returns detached.
        return ViewDataBinding.<HireFragmentStoreOrCityHeadquartersBinding>inflateInternal(inflater, R.layout.hire_fragment_store_or_city_headquarters, root, attachToRoot, component);
    }

    /**
     * Wraps an already inflated view with the default component; nothing is inflated.
     */
    public static HireFragmentStoreOrCityHeadquartersBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HireFragmentStoreOrCityHeadquartersBinding bind(@NonNull final View view,
            @Nullable final Object component) {
        // The view must be the root of layout R.layout.hire_fragment_store_or_city_headquarters for the cast to succeed.
        return (HireFragmentStoreOrCityHeadquartersBinding)bind(component, view, R.layout.hire_fragment_store_or_city_headquarters);
    }
}
