/*
 * Closure for OkHttpManager.routeRequest with six state slots. The int argument travels boxed in
 * slot 2 because the state array holds only objects, and Conversions.intValue turns it back into
 * an int.
 */
package com.zaldevex.pushlib.okhttp;

import java.util.HashMap;

import com.zaldevex.pushlib.callback2.ResultCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StoreParamsClosure extends AroundClosure {
   public StoreParamsClosure(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      OkHttpManager.routeRequest((OkHttpManager)state[0], (String)state[1], Conversions.intValue(state[2]), (HashMap)state[3], (ResultCallback)state[4], (JoinPoint)state[5]);
      return null;
   }
}
