/*
 * An AspectJ around-closure that calls SimpleCircleIndicator.getAdapterCount with the indicator
 * and a RecyclerView.Adapter from state, boxing the int it returns as an Integer for the around
 * advice.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;

public class GetAdapterCountClosure extends org.aspectj.runtime.internal.AroundClosure {
    public GetAdapterCountClosure(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        return org.aspectj.runtime.internal.Conversions.intObject(SimpleCircleIndicator.getAdapterCount((SimpleCircleIndicator) state[0],
                (RecyclerView.Adapter) state[1], (JoinPoint) state[2]));
    }
}
