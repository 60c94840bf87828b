/*
 * Closure for amsRequest(Map); running it unpacks the request, the raw parameter map and the join
 * point and calls applyParamsAndRequest, which stores the map and sends.
 */
package com.zaldevex.android.manager.utils;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ParamMapRequestClosure extends AroundClosure {       public ParamMapRequestClosure(Object[] args) {           super(args);       }       @Override       public Object run(Object[] args) {           Object[] state = this.state;           AmsHttpRequest.applyParamsAndRequest((AmsHttpRequest) state[0], (Map) state[1], (JoinPoint) state[2]);           return null;       }   }
