/*
 * Runs the body of LaunchRegistrar's varargs registration when TraceAspect's around advice lets
 * the call proceed.
 */
package com.zaldevex.ziroomcustomer.im.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddListenersClosure extends AroundClosure
{

    @Override
    public Object run(Object args[])
    {
        Object closureState[] = state;
        // Slot 1 holds the whole listener array, which the body registers one element at a time.
        LaunchRegistrar.addLaunchIntentListenersBody((LaunchRegistrar)closureState[0], (DefaultLaunchIntentListener[])closureState[1], (JoinPoint)closureState[2]);
        return null;
    }

    public AddListenersClosure(Object args[])
    {
        super(args);
    }
}
