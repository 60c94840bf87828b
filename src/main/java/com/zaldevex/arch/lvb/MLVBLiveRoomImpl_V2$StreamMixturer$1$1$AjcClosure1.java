/*
 * Replays onResponse on the nested StreamMixturer$1$1 handler, passing a stored int, a String and
 * an HttpResponse.MergeStream to the static body with its join point.
 */
package com.zaldevex.arch.lvb;

import com.zaldevex.arch.lvb.http.HttpResponse;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

// Around-advice closure that invokes the original method body.
public class MLVBLiveRoomImpl_V2$StreamMixturer$1$1$AjcClosure1 extends  AroundClosure{
/**
 * The constructor stores the array as state; run never reads its own argument.
 */
public MLVBLiveRoomImpl_V2$StreamMixturer$1$1$AjcClosure1(Object[] args) {
    super(args);
}

@Override
public Object run(Object[] args) {
    Object[] state = this.state;
    // The int at index 1 is stored boxed and unboxed with Conversions.intValue; the remaining
    // elements are cast in order String, MergeStream, JoinPoint.
    MLVBLiveRoomImpl_V2$StreamMixturer$1$1.onResponse_aroundBody0((MLVBLiveRoomImpl_V2$StreamMixturer$1$1) state[0], Conversions.intValue(state[1]), (String) state[2], (HttpResponse.MergeStream) state[3], (JoinPoint) state[4]);
    return null;
}
}
