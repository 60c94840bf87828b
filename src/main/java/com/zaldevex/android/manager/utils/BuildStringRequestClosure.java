/*
 * Closure passed to TraceAspect by getPostStringRequests; running it unpacks the request, the
 * request type and the join point, and returns the StringRequest from buildPostOrGetRequest.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BuildStringRequestClosure extends AroundClosure {       public BuildStringRequestClosure(Object[] args) {           super(args);       }       @Override       public Object run(Object[] args) {           Object[] state = this.state;           return AmsHttpRequest.buildPostOrGetRequest((AmsHttpRequest) state[0], (String) state[1], (JoinPoint) state[2]);       }   }
