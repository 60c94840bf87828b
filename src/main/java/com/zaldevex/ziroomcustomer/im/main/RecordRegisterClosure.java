/*
 * Runs LaunchRegistrar's recordRegister body under TraceAspect's around advice.
 */
package com.zaldevex.ziroomcustomer.im.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RecordRegisterClosure extends AroundClosure
{

    @Override
    public Object run(Object args[])
    {
        Object closureState[] = state;
        // Slots 1 and 2 are the check key then the readable key; swapping them would store the
        // hash form in the lookup map.
        LaunchRegistrar.recordRegisterBody((LaunchRegistrar)closureState[0], (String)closureState[1], (String)closureState[2], (DefaultLaunchIntentListener)closureState[3], (JoinPoint)closureState[4]);
        return null;
    }

    public RecordRegisterClosure(Object args[])
    {
        super(args);
    }
}
