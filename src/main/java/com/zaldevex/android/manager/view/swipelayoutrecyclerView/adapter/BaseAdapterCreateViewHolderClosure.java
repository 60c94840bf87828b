/*
 * Resumes BaseAdapter.createViewHolder_aroundBody with the adapter, the parent ViewGroup, a boxed
 * view type int and the JoinPoint at indices 0 to 3. It returns the holder that method produces.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.adapter;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseAdapterCreateViewHolderClosure extends AroundClosure {


    public BaseAdapterCreateViewHolderClosure(Object[] state) {
        super(state);

    }


    @Override
    public Object run(Object[] state) {

        Object[] parameterState = this.state;
        return BaseAdapter.createViewHolder_aroundBody((BaseAdapter) parameterState[0],(ViewGroup) parameterState[1], Conversions.intValue(parameterState[2]), (JoinPoint) parameterState[3]);

    }


}
