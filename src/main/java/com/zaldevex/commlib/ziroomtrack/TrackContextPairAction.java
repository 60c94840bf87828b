/*
 * Proceeds into TrackHelper.initWithChannelBody for an AspectJ around advice; the five-slot state
 * array must hold the Context, a boxed boolean, two Strings and the JoinPoint in that order, since
 * each slot is cast by position.
 */
package com.zaldevex.commlib.ziroomtrack;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TrackContextPairAction extends AroundClosure {

    public TrackContextPairAction(Object[] args) {
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        TrackHelper.initWithChannelBody((Context) state[0], Conversions.booleanValue(state[1]), (String) state[2], (String) state[3], (JoinPoint) state[4]);
        return null;
    }

}
