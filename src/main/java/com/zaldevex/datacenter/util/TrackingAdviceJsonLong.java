/*
 * Captures a fastjson JSONObject, a long and a JoinPoint and, when run, hands them to
 * RequestUtil.trackingAdviceJsonLong and returns its result.
 */
package com.zaldevex.datacenter.util;

import org.aspectj.lang.JoinPoint;

    /** AspectJ closure that runs the advised call with the captured state. */
    public class TrackingAdviceJsonLong extends org.aspectj.runtime.internal.AroundClosure {
        public TrackingAdviceJsonLong(Object[] ajc$args){
            super(ajc$args);
        }

        @Override
        public java.lang.Object run(java.lang.Object[] args) {
            Object[] state = this.state;
            // Index 1 holds the long boxed, because the state array only stores objects;
            // Conversions.longValue unboxes it, while index 0 is cast to JSONObject.
            return RequestUtil.trackingAdviceJsonLong(
                      (com.alibaba.fastjson.JSONObject) state[0]
                      , org.aspectj.runtime.internal.Conversions.longValue(state[1])
                      , (JoinPoint) state[2]
            );
        }
    }
