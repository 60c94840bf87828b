/*
 * Resumes HeaderBottomAdapter.createViewHolder_aroundBody with the adapter, the parent ViewGroup,
 * a boxed view type and the JoinPoint at indices 0 to 3. The created holder is returned to the
 * advice unchanged.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.adapter;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HeaderBottomAdapterCreateViewHolderClosure extends AroundClosure {


    public HeaderBottomAdapterCreateViewHolderClosure(Object[] state) {
        super(state);

    }


    @Override
    public Object run(Object[] state) {

        Object[] parameterState = this.state;
        return HeaderBottomAdapter.createViewHolder_aroundBody((HeaderBottomAdapter) parameterState[0],(ViewGroup) parameterState[1], Conversions.intValue(parameterState[2]), (JoinPoint) parameterState[3]);

    }


}
