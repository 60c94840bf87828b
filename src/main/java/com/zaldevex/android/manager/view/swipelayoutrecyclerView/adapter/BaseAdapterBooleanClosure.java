/*
 * Resumes BaseAdapter.checkPosition_aroundBody with the adapter at index 0, a boxed int at 1 and
 * the JoinPoint at 2. The boolean result is boxed with Conversions.booleanObject because run
 * returns an Object.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseAdapterBooleanClosure extends AroundClosure {


    public BaseAdapterBooleanClosure(Object[] state) {
        super(state);

    }


    @Override
    public Object run(Object[] state) {

        Object[] parameterState = this.state;
        return Conversions.booleanObject(BaseAdapter.checkPosition_aroundBody((BaseAdapter) parameterState[0], Conversions.intValue(parameterState[1]), (JoinPoint) parameterState[2]));

    }


}
