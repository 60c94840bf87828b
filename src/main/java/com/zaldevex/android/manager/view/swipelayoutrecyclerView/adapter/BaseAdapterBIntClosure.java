/*
 * Resumes BaseAdapter.objectForPosition_aroundBody for around advice. The adapter is at index 0, a
 * boxed position int at 1 and the JoinPoint at 2. The Object result is returned unchanged.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseAdapterBIntClosure extends AroundClosure {


    public BaseAdapterBIntClosure(Object[] state) {
        super(state);

    }


    @Override
    public Object run(Object[] state) {

        Object[] parameterState = this.state;
        return BaseAdapter.objectForPosition_aroundBody((BaseAdapter) parameterState[0], Conversions.intValue(parameterState[1]), (JoinPoint) parameterState[2]);

    }


}
