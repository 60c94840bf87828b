/*
 * Closure for the no-argument amsRequest; running it unpacks the request and the join point and
 * calls enqueueRequest, which builds and queues the HTTP request.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EnqueueRequestClosure extends AroundClosure {       public EnqueueRequestClosure(Object[] args) {           super(args);       }       @Override       public Object run(Object[] args) {           Object[] state = this.state;           AmsHttpRequest.enqueueRequest((AmsHttpRequest) state[0], (JoinPoint) state[1]);           return null;       }   }
