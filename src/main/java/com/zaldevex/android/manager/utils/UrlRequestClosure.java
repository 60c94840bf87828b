/*
 * Closure for amsRequest(String); running it unpacks the request, the new relative path and the
 * join point and calls applyUrlAndRequest, returning null.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UrlRequestClosure extends AroundClosure {       public UrlRequestClosure(Object[] args) {           super(args);       }       @Override       public Object run(Object[] args) {           Object[] state = this.state;           AmsHttpRequest.applyUrlAndRequest((AmsHttpRequest) state[0], (String) state[1], (JoinPoint) state[2]);           return null;       }   }
