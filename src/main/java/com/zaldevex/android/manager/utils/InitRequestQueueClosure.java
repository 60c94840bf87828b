/*
 * Closure for initRequestQueue; running it unpacks the Context and the join point and calls
 * createRequestQueue, which creates the shared queue only when none exists.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InitRequestQueueClosure extends AroundClosure {       public InitRequestQueueClosure(Object[] args) {           super(args);       }       @Override       public Object run(Object[] args) {           Object[] state = this.state;           AmsHttpRequest.createRequestQueue((Context) state[0], (JoinPoint) state[1]);           return null;       }   }
