/*
 * Holds five strings and a JoinPoint and, on run, passes them to RequestUtil.trackingAdviceFiveStr
 * in the order stored, returning its result.
 */
package com.zaldevex.datacenter.util;

import org.aspectj.lang.JoinPoint;

    /** AspectJ closure that runs the advised call with the captured state. */
    public class TrackingAdviceFiveStr extends org.aspectj.runtime.internal.AroundClosure {
        public TrackingAdviceFiveStr(Object[] ajc$args){
            super(ajc$args);
        }

        @Override
        public java.lang.Object run(java.lang.Object[] args) {
            // The five strings sit at indexes 0 to 4 and the JoinPoint at 5; reordering the
            // captured array changes which string each helper parameter gets.
            Object[] state = this.state;
            return RequestUtil.trackingAdviceFiveStr(
                      (java.lang.String) state[0]
                      , (java.lang.String) state[1]
                      , (java.lang.String) state[2]
                      , (java.lang.String) state[3]
                      , (java.lang.String) state[4]
                      , (JoinPoint) state[5]
            );
        }
    }
