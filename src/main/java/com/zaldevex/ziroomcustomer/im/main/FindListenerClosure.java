/*
 * Runs LaunchRegistrar's listener lookup body under TraceAspect's around advice.
 */
package com.zaldevex.ziroomcustomer.im.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FindListenerClosure extends AroundClosure
{

    @Override
    public Object run(Object args[])
    {
        Object closureState[] = state;
        // Slots 1 and 2 are flag then scene; swapping them would change which fallback key
        // matches.
        return LaunchRegistrar.getLaunchIntentListenerBody((LaunchRegistrar)closureState[0], (String)closureState[1], (String)closureState[2], (JoinPoint)closureState[3]);
    }

    public FindListenerClosure(Object args[])
    {
        super(args);
    }
}
