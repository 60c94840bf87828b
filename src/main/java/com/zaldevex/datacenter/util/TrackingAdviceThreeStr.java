/*
 * Captures three strings and a JoinPoint and, on run, passes them to
 * RequestUtil.trackingAdviceThreeStr in the stored order, returning its result.
 */
package com.zaldevex.datacenter.util;

import org.aspectj.lang.JoinPoint;

    /** AspectJ closure that runs the advised call with the captured state. */
    public class TrackingAdviceThreeStr extends org.aspectj.runtime.internal.AroundClosure {
        public TrackingAdviceThreeStr(Object[] ajc$args){
            super(ajc$args);
        }

        @Override
        public java.lang.Object run(java.lang.Object[] args) {
            // The strings sit at indexes 0 to 2 and the JoinPoint at 3; swapping entries in the
            // captured array swaps the helper's arguments.
            Object[] state = this.state;
            return RequestUtil.trackingAdviceThreeStr(
                      (java.lang.String) state[0]
                      , (java.lang.String) state[1]
                      , (java.lang.String) state[2]
                      , (JoinPoint) state[3]
            );
        }
    }
