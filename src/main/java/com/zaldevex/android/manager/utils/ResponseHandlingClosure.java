/*
 * Closure for MyResponseListener.onResponse; running it unpacks the listener, the response string
 * and the join point and calls handleResponse, returning null.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ResponseHandlingClosure extends AroundClosure {       public ResponseHandlingClosure(Object[] args) {           super(args);       }       @Override       public Object run(Object[] args) {           Object[] state = this.state;           AmsHttpRequest.MyResponseListener.handleResponse((AmsHttpRequest.MyResponseListener) state[0], (String) state[1], (JoinPoint) state[2]);           return null;       }   }
