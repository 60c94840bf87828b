/*
 * Declares the single logo image of the store_fragment_bottom_logo layout and offers static
 * inflate and bind helpers that return a binding of this type. The overloads without a component
 * use DataBindingUtil's default component and forward to the deprecated overloads. Those call
 * ViewDataBinding with the layout id and cast the result, which fails if the binding created for
 * that layout is of another class.
 */
package com.gallera.housekeeperstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallera.housekeeperstore.R;

public abstract class StoreFragmentBottomLogoBinding extends ViewDataBinding 
{
    public final ImageView logoImage;

    /**
     * localFieldCount goes straight to ViewDataBinding; the Impl passes 0, so no fields are
     * observed.
     */
    protected StoreFragmentBottomLogoBinding(Object bindingComponent, View root, int localFieldCount, ImageView logoImage)
    {
        super(bindingComponent, root, localFieldCount);

        this.logoImage = logoImage;
    }

    public static StoreFragmentBottomLogoBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent)
    {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreFragmentBottomLogoBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object component)
    {
        //R.layout.store_fragment_bottom_logo对应的就是resource
        return (StoreFragmentBottomLogoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.store_fragment_bottom_logo, container, attachToParent, component);
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add the root view to a
     * container.
     */
    public static StoreFragmentBottomLogoBinding inflate(LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreFragmentBottomLogoBinding inflate(LayoutInflater inflater, Object component)
    {
        return (StoreFragmentBottomLogoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.store_fragment_bottom_logo, null, false, component);
    }

    /**
     * Expects the root of a view tree already inflated from store_fragment_bottom_logo.
     */
    public static StoreFragmentBottomLogoBinding bind(View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreFragmentBottomLogoBinding bind(View view, Object component)
    {
        //VDB关联控件并生成object
        return (StoreFragmentBottomLogoBinding)bind(component, view, R.layout.store_fragment_bottom_logo);
    }

}
