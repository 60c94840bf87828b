/*
 * Captures a Map and a JoinPoint and forwards them to RequestUtil.trackingAdviceMapO when run,
 * returning its result.
 */
package com.zaldevex.datacenter.util;

import org.aspectj.lang.JoinPoint;

    /** AspectJ closure that runs the advised call with the captured state. */
    public class TrackingAdviceMapO extends org.aspectj.runtime.internal.AroundClosure {
        public TrackingAdviceMapO(Object[] ajc$args){
            super(ajc$args);
        }

        @Override
        public java.lang.Object run(java.lang.Object[] args) {
            // The stored layout is fixed: a Map at index 0 and a JoinPoint at index 1.
            Object[] state = this.state;
            return RequestUtil.trackingAdviceMapO(
                      (java.util.Map) state[0]
                      , (JoinPoint) state[1]
            );
        }
    }
