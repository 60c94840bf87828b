/*
 * Runs the body of LaunchRegistrar's single-listener registration when TraceAspect's around advice
 * lets the call proceed.
 */
package com.zaldevex.ziroomcustomer.im.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddListenerClosure extends AroundClosure
{

    @Override
    public Object run(Object args[])
    {
        Object closureState[] = state;
        // The state array must hold the registrar, the listener and the join point, in the order
        // the addLaunchIntentListener wrapper packed them.
        LaunchRegistrar.addLaunchIntentListenerBody((LaunchRegistrar)closureState[0], (DefaultLaunchIntentListener)closureState[1], (JoinPoint)closureState[2]);
        return null;
    }

    public AddListenerClosure(Object args[])
    {
        super(args);
    }
}
