/*
 * Packages WorkOrderDetailFragment.inflateLayout as an AspectJ AroundClosure, so an around advice
 * can proceed into it and receive the body's result.
 */
package com.zaldevex.android.manager.workorder.rental;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WorkOrderDetailCreateViewClosure extends AroundClosure
{

    public WorkOrderDetailCreateViewClosure(Object[] args)
    {
        super(args);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        // The state must hold fragment, inflater, container, Bundle and join point at indices 0 to
        // 4; the casts fail on any other order.
        return WorkOrderDetailFragment.inflateLayout((WorkOrderDetailFragment)state[0], (LayoutInflater)state[1], (ViewGroup)state[2], (Bundle)state[3], (JoinPoint)state[4]);
    }
}
