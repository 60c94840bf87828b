/*
 * Declares the three views of the store_fragment_customer_decorate layout, a LinearLayout, a
 * RecyclerView and a SwipeControlDataLayout, and offers static inflate and bind helpers. Overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones. Those ask
 * ViewDataBinding to inflate or bind for this layout id and cast the result, which throws if the
 * binding created for the layout is of another class. Fields come only from constructor arguments,
 * so the order of the subclass's super call decides which view each field holds.
 */
package com.gallera.housekeeperstore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.SwipeControlDataLayout;
import com.gallera.housekeeperstore.R;

public abstract class StoreFragmentCustomerDecorateBinding extends ViewDataBinding 
{
    public final LinearLayout linearLayout;
    public final RecyclerView recyclerView;
    public final SwipeControlDataLayout swipeDataLayout;

    /**
     * localFieldCount goes to ViewDataBinding unchanged; the Impl passes 0, so no fields are
     * observed.
     */
    protected StoreFragmentCustomerDecorateBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout linearLayout, RecyclerView recyclerView, SwipeControlDataLayout swipeDataLayout)
    {
        super(bindingComponent, root, localFieldCount);

        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.swipeDataLayout = swipeDataLayout;
    }

    /**
     * container and attachToParent are passed to the inflater as given; with attachToParent true
     * the root is added to container.
     */
    public static StoreFragmentCustomerDecorateBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent)
    {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreFragmentCustomerDecorateBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object component)
    {
        //R.layout.store_fragment_customer_decorate对应的就是resource
        return (StoreFragmentCustomerDecorateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.store_fragment_customer_decorate, container, attachToParent, component);
    }

    /**
     * No parent and no attach, so the caller must add the root view to a container.
     */
    public static StoreFragmentCustomerDecorateBinding inflate(LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreFragmentCustomerDecorateBinding inflate(LayoutInflater inflater, Object component)
    {
        return (StoreFragmentCustomerDecorateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.store_fragment_customer_decorate, null, false, component);
    }

    /**
     * The view is expected to be the root of a tree inflated from
     * store_fragment_customer_decorate.
     */
    public static StoreFragmentCustomerDecorateBinding bind(View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreFragmentCustomerDecorateBinding bind(View view, Object component)
    {
        //VDB关联控件并生成object
        return (StoreFragmentCustomerDecorateBinding)bind(component, view, R.layout.store_fragment_customer_decorate);
    }

}
