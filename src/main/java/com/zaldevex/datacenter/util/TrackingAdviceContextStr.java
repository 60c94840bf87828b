/*
 * Captures a Context, a String and a JoinPoint so that run can call
 * RequestUtil.trackingAdviceContextStr with them and return its result.
 */
package com.zaldevex.datacenter.util;

import org.aspectj.lang.JoinPoint;

    /** AspectJ closure that runs the advised call with the captured state. */
    public class TrackingAdviceContextStr extends org.aspectj.runtime.internal.AroundClosure {
        public TrackingAdviceContextStr(Object[] ajc$args){
            super(ajc$args);
        }

        @Override
        public java.lang.Object run(java.lang.Object[] args) {
            // run's args are unused; the stored array must be Context, String, JoinPoint in that
            // order, and a null String passes the cast.
            Object[] state = this.state;
            return RequestUtil.trackingAdviceContextStr(
                      (android.content.Context) state[0]
                      , (java.lang.String) state[1]
                      , (JoinPoint) state[2]
            );
        }
    }
