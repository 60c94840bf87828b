/*
 * Carries a Context, a String, a Map, an OkHttp Callback and a JoinPoint, and on run passes them
 * in that order to AdapterHelper.uploadAdviceA without returning a result.
 */
package com.zaldevex.datacenter.util;

import android.content.Context;

import okhttp3.Callback;

import org.aspectj.lang.JoinPoint;

    /** AspectJ closure that runs the advised call with the captured state. */
    public class UploadAdviceA extends org.aspectj.runtime.internal.AroundClosure {
        public UploadAdviceA(Object[] ajc$args){
            super(ajc$args);
        }

        @Override
        public java.lang.Object run(java.lang.Object[] args) {
            // run's args are ignored; the five-slot array must match the order of the casts below,
            // or one of them throws.
            Object[] state = this.state;
            AdapterHelper.uploadAdviceA(
                      (Context) state[0]
                      , (java.lang.String) state[1]
                      , (java.util.Map) state[2]
                      , (Callback) state[3]
                      , (JoinPoint) state[4]
            );
            // Nothing from the helper call is passed back, so whoever invokes run always gets
            // null.
            return null;
        }
    }
