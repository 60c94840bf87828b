/*
 * Unpacks five captured values (fragment, LayoutInflater, ViewGroup, Bundle, JoinPoint) and
 * returns the result of TechnicalOrderFragment.onCreateViewAdvice for them.
 */
package com.zaldevex.android.manager.workorder.technology;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;

// Around-advice closure: runs the woven body with the captured state.
public class OrderFragmentViewResultAdvice extends org.aspectj.runtime.internal.AroundClosure
{
    public OrderFragmentViewResultAdvice(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }


    @Override
    public Object run(Object[] paramArrayOfObject)
    {
        Object[] arrayOfObject = this.state;
        // The casts follow the fixed slot order 0 to 4, null container or Bundle values pass
        // through, and the method's result is returned as is.
        return TechnicalOrderFragment.onCreateViewAdvice((TechnicalOrderFragment)arrayOfObject[0], (LayoutInflater)arrayOfObject[1], (ViewGroup)arrayOfObject[2], (Bundle)arrayOfObject[3], (JoinPoint)arrayOfObject[4]);
    }
}
