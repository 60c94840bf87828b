/*
 * Around closure that replays the captured HandleBusActivity and JoinPoint into initViews.
 */
package com.zaldevex.android.manager.zra.mediacallv2;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class BusVoidClosure extends AroundClosure
{
    public BusVoidClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Only two slots are read; the result is discarded and null returned.
        HandleBusActivity.initViews((HandleBusActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
