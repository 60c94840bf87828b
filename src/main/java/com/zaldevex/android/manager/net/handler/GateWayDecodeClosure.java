/*
 * Holds the handler, the response string and the join point for TraceAspect's around advice. run
 * reads them back by index in that order and calls GateWayHandler.decodeAdvice.
 */
package com.zaldevex.android.manager.net.handler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GateWayDecodeClosure extends AroundClosure
{

    public GateWayDecodeClosure(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object closureState[] = state;
        GateWayHandler.decodeAdvice((GateWayHandler)closureState[0], (String)closureState[1], (JoinPoint)closureState[2]);
        return null;
    }
}
