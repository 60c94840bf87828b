/*
 * Captures a Context, a Map and a JoinPoint and, when run, passes them to
 * RequestUtil.trackingAdviceContextMap, returning its result.
 */
package com.zaldevex.datacenter.util;

import org.aspectj.lang.JoinPoint;

    /** AspectJ closure that runs the advised call with the captured state. */
    public class TrackingAdviceContextMap extends org.aspectj.runtime.internal.AroundClosure {
        public TrackingAdviceContextMap(Object[] ajc$args){
            super(ajc$args);
        }

        @Override
        public java.lang.Object run(java.lang.Object[] args) {
            // The layout is fixed as Context, Map, JoinPoint at indexes 0 to 2; the Map is cast
            // raw, so its entry types are not checked here.
            Object[] state = this.state;
            return RequestUtil.trackingAdviceContextMap(
                      (android.content.Context) state[0]
                      , (java.util.Map) state[1]
                      , (JoinPoint) state[2]
            );
        }
    }
