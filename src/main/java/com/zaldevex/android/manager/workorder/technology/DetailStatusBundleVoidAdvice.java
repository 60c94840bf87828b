/*
 * Hands the captured TechnicalDetailStatusActivity, a Bundle and the JoinPoint to the static
 * onCreateImpl.
 */
package com.zaldevex.android.manager.workorder.technology;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;

// Around-advice closure: runs the woven body with the captured state.
public class DetailStatusBundleVoidAdvice extends org.aspectj.runtime.internal.AroundClosure
{
    public DetailStatusBundleVoidAdvice(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }


    @Override
    public Object run(Object[] paramArrayOfObject)
    {
        Object[] arrayOfObject = this.state;
        // The Bundle at index 1 is cast without a check; a null reference casts without error and
        // is passed on as null.
        TechnicalDetailStatusActivity.onCreateImpl((TechnicalDetailStatusActivity)arrayOfObject[0], (Bundle)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
        // onCreateImpl is void, so run returns null.
        return null;
    }
}
