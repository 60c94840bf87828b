/*
 * Returns the LaunchRegistrar singleton through TraceAspect's around advice.
 */
package com.zaldevex.ziroomcustomer.im.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetInstanceClosure2 extends AroundClosure
{

    @Override
    public Object run(Object args[])
    {
        // Only the join point is stored, because the lookup needs no receiver or arguments.
        return LaunchRegistrar.LaunchRegistrarHolder.accessInstanceBody((JoinPoint)state[0]);
    }

    public GetInstanceClosure2(Object args[])
    {
        super(args);
    }
}
