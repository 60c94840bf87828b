/*
 * Captures any object and a JoinPoint so that run passes them to RequestUtil.trackingAdviceObjectA
 * and returns its result.
 */
package com.zaldevex.datacenter.util;

import org.aspectj.lang.JoinPoint;

    /** AspectJ closure that runs the advised call with the captured state. */
    public class TrackingAdviceObjectA extends org.aspectj.runtime.internal.AroundClosure {
        public TrackingAdviceObjectA(Object[] ajc$args){
            super(ajc$args);
        }

        @Override
        public java.lang.Object run(java.lang.Object[] args) {
            Object[] state = this.state;
            // Index 0 is passed on without a cast, so any value, including null, reaches the
            // helper; only index 1 is cast.
            return RequestUtil.trackingAdviceObjectA(
                      state[0]
                      , (JoinPoint) state[1]
            );
        }
    }
