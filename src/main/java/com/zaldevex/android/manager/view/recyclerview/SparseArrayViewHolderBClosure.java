/*
 * Resumes SparseArrayViewHolder.getViewPoint for around advice. The constructor keeps the argument
 * array, and run unpacks the holder, two boxed ints and the JoinPoint from indices 0 to 3, ignores
 * its own parameter, and returns that method's result unchanged.
 */
package com.zaldevex.android.manager.view.recyclerview;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SparseArrayViewHolderBClosure extends AroundClosure {


    public SparseArrayViewHolderBClosure(Object[] state) {
        super(state);

    }


    @Override
    public Object run(Object[] state) {

        Object[] parameterState = this.state;
        return SparseArrayViewHolder.getViewPoint((SparseArrayViewHolder) parameterState[0], Conversions.intValue(parameterState[1]), Conversions.intValue(parameterState[2]), (JoinPoint) parameterState[3]);

    }


}
