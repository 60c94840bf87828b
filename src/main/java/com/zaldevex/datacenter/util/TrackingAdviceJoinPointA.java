package com.zaldevex.datacenter.util;

import org.aspectj.lang.JoinPoint;

    /** AspectJ closure that runs the advised call with the captured state. */
    public class TrackingAdviceJoinPointA extends org.aspectj.runtime.internal.AroundClosure {
        public TrackingAdviceJoinPointA(Object[] ajc$args){
            super(ajc$args);
        }

        @Override
        public java.lang.Object run(java.lang.Object[] args) {
            // Reads the inherited state field directly; slot 0 alone must hold the JoinPoint.
            return RequestUtil.trackingAdviceJoinPointA(
                      (JoinPoint) state[0]
            );
        }
    }
