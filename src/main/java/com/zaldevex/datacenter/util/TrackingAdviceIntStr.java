/*
 * Captures an int, a String and a JoinPoint and forwards them to RequestUtil.trackingAdviceIntStr
 * when run, returning its result.
 */
package com.zaldevex.datacenter.util;

import org.aspectj.lang.JoinPoint;

    /** AspectJ closure that runs the advised call with the captured state. */
    public class TrackingAdviceIntStr extends org.aspectj.runtime.internal.AroundClosure {
        public TrackingAdviceIntStr(Object[] ajc$args){
            super(ajc$args);
        }

        @Override
        public java.lang.Object run(java.lang.Object[] args) {
            Object[] state = this.state;
            // The array can only store objects, so index 0 holds the int boxed;
            // Conversions.intValue unboxes it back to a primitive for the call.
            return RequestUtil.trackingAdviceIntStr(
                      org.aspectj.runtime.internal.Conversions.intValue(state[0])
                      , (java.lang.String) state[1]
                      , (JoinPoint) state[2]
            );
        }
    }
