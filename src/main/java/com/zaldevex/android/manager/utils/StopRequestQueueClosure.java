/*
 * Closure for stopRequestQueue; its state holds only the join point, and running it calls
 * stopRequestQueueAdvice to stop and clear the shared queue.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StopRequestQueueClosure extends AroundClosure {       public StopRequestQueueClosure(Object[] args) {           super(args);       }       @Override       public Object run(Object[] args) {           Object[] state = this.state;           AmsHttpRequest.stopRequestQueueAdvice((JoinPoint) state[0]);           return null;       }   }
