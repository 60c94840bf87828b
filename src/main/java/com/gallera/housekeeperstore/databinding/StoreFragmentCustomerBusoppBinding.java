/*
 * Declares the three views of the store_fragment_customer_busopp layout, a LinearLayout, a
 * RecyclerView and a SwipeControlDataLayout, and offers static inflate and bind helpers. Overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones. Those ask
 * ViewDataBinding to inflate or bind for this layout id and cast the result, which throws if the
 * binding made for the layout is of another class. Fields are set only from constructor arguments,
 * so their order in the subclass's super call decides which view each one holds.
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

public abstract class StoreFragmentCustomerBusoppBinding extends ViewDataBinding 
{
    public final LinearLayout linearLayout;
    public final RecyclerView recyclerView;
    public final SwipeControlDataLayout swipeDataLayout;

    /**
     * localFieldCount is handed to ViewDataBinding unchanged; the Impl passes 0.
     */
    protected StoreFragmentCustomerBusoppBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout linearLayout, RecyclerView recyclerView, SwipeControlDataLayout swipeDataLayout)
    {
        super(bindingComponent, root, localFieldCount);

        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.swipeDataLayout = swipeDataLayout;
    }

    /**
     * container and attachToParent go to the inflater unchanged; with attachToParent true the
     * inflated root is added to container.
     */
    public static StoreFragmentCustomerBusoppBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent)
    {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreFragmentCustomerBusoppBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object component)
    {
        //R.layout.store_fragment_customer_busopp对应的就是resource
        return (StoreFragmentCustomerBusoppBinding)ViewDataBinding.inflateInternal(inflater, R.layout.store_fragment_customer_busopp, container, attachToParent, component);
    }

    /**
     * Inflates without a parent and without attaching.
     */
    public static StoreFragmentCustomerBusoppBinding inflate(LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreFragmentCustomerBusoppBinding inflate(LayoutInflater inflater, Object component)
    {
        return (StoreFragmentCustomerBusoppBinding)ViewDataBinding.inflateInternal(inflater, R.layout.store_fragment_customer_busopp, null, false, component);
    }

    /**
     * The view is expected to be the root of a tree inflated from store_fragment_customer_busopp.
     */
    public static StoreFragmentCustomerBusoppBinding bind(View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreFragmentCustomerBusoppBinding bind(View view, Object component)
    {
        //VDB关联控件并生成object
        return (StoreFragmentCustomerBusoppBinding)bind(component, view, R.layout.store_fragment_customer_busopp);
    }

}
