/*
 * Closure that passes a captured Context and join point to OkHttpManager.readDeviceId and returns
 * that result unchanged to the advice.
 */
package com.zaldevex.pushlib.okhttp;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContextLookupClosure extends AroundClosure {
   public ContextLookupClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return OkHttpManager.readDeviceId((Context)state[0], (JoinPoint)state[1]);
   }
}
