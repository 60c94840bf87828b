/*
 * Resumes BaseAdapter.applyFlags_aroundBody for around advice. The adapter is at index 0, two
 * boxed booleans at 1 and 2, and the JoinPoint at 3. They are unboxed in that order, and run
 * returns null.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseAdapterBooleanPairClosure extends AroundClosure {


    public BaseAdapterBooleanPairClosure(Object[] state) {
        super(state);

    }


    @Override
    public Object run(Object[] state) {

        Object[] parameterState = this.state;
        BaseAdapter.applyFlags_aroundBody((BaseAdapter) parameterState[0], Conversions.booleanValue(parameterState[1]), Conversions.booleanValue(parameterState[2]), (JoinPoint) parameterState[3]);
        return null;
    }


}
