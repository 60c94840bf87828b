/*
 * Captures a long and a JoinPoint so that run can pass them to RequestUtil.trackingAdviceLongA and
 * return its result.
 */
package com.zaldevex.datacenter.util;

import org.aspectj.lang.JoinPoint;

    /** AspectJ closure that runs the advised call with the captured state. */
    public class TrackingAdviceLongA extends org.aspectj.runtime.internal.AroundClosure {
        public TrackingAdviceLongA(Object[] ajc$args){
            super(ajc$args);
        }

        @Override
        public java.lang.Object run(java.lang.Object[] args) {
            Object[] state = this.state;
            // The long is stored boxed at index 0, and Conversions.longValue unboxes it before the
            // call.
            return RequestUtil.trackingAdviceLongA(
                      org.aspectj.runtime.internal.Conversions.longValue(state[0])
                      , (JoinPoint) state[1]
            );
        }
    }
