/*
 * Holds a String and a JoinPoint so that run can hand them to RequestUtil.trackingAdviceStrH and
 * return what it gives.
 */
package com.zaldevex.datacenter.util;

import org.aspectj.lang.JoinPoint;

    /** AspectJ closure that runs the advised call with the captured state. */
    public class TrackingAdviceStrH extends org.aspectj.runtime.internal.AroundClosure {
        public TrackingAdviceStrH(Object[] ajc$args){
            super(ajc$args);
        }

        @Override
        public java.lang.Object run(java.lang.Object[] args) {
            // run's own parameter is never read; index 0 must be a String and index 1 a JoinPoint.
            Object[] state = this.state;
            return RequestUtil.trackingAdviceStrH(
                      (java.lang.String) state[0]
                      , (JoinPoint) state[1]
            );
        }
    }
