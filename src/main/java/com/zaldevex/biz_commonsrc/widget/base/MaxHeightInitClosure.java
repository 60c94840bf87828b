/*
 * Carries MaxHeightRecyclerView's attribute-reading body into around advice: run ignores its
 * argument and unpacks the captured state array, returning null because that body is void.
 */
package com.zaldevex.biz_commonsrc.widget.base;

import android.content.Context;
import android.util.AttributeSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MaxHeightInitClosure extends AroundClosure {
    public MaxHeightInitClosure(Object[] paramVarArgs) {
        super(paramVarArgs);
    }

    @Override
    public Object run(Object[] paramArrayOfObject)
    {
        Object[] arrayOfObject = this.state;
        // The indices follow the order of the state array built in initialize.
        MaxHeightRecyclerView.applyAttributes((MaxHeightRecyclerView)arrayOfObject[0], (Context)arrayOfObject[1], (AttributeSet)arrayOfObject[2], (JoinPoint)arrayOfObject[3]);
        return null;
    }
}
