/*
 * Unpacks a five-slot state (fragment, LayoutInflater, ViewGroup, Bundle, JoinPoint) and returns
 * what TechnicalOrderDetailFragment.onCreateViewAdvice builds from them.
 */
package com.zaldevex.android.manager.workorder.technology;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;

// Around-advice closure: runs the woven body with the captured state.
public class OrderDetailFragmentViewResultAdvice extends org.aspectj.runtime.internal.AroundClosure
{
    public OrderDetailFragmentViewResultAdvice(Object[] paramArrayOfObject)
    {
        super(paramArrayOfObject);
    }


    @Override
    public Object run(Object[] paramArrayOfObject)
    {
        Object[] arrayOfObject = this.state;
        // Each of the five casts relies on the fixed slot order 0 to 4; the ViewGroup and Bundle
        // pass through even if null, and the result is returned unchanged.
        return TechnicalOrderDetailFragment.onCreateViewAdvice((TechnicalOrderDetailFragment)arrayOfObject[0], (LayoutInflater)arrayOfObject[1], (ViewGroup)arrayOfObject[2], (Bundle)arrayOfObject[3], (JoinPoint)arrayOfObject[4]);
    }
}
