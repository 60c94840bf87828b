/*
 * Closure for onError; running it unpacks the request, the AmsBaseJson, the VolleyError and the
 * join point, in that order from the state array, and calls showErrorToast, returning null.
 */
package com.zaldevex.android.manager.utils;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.AmsBaseJson;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ErrorHandlingClosure extends AroundClosure {       public ErrorHandlingClosure(Object[] args) {           super(args);       }       @Override       public Object run(Object[] args) {           Object[] state = this.state;           AmsHttpRequest.showErrorToast((AmsHttpRequest) state[0], (AmsBaseJson) state[1], (VolleyError) state[2], (JoinPoint) state[3]);           return null;       }   }
