/*
 * Closure that calls StringUtils.processStringQ_aroundBody66 with the stored String and JoinPoint,
 * then boxes its int result with Conversions.intObject because run returns an Object.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StringQIntInvoker extends AroundClosure {
   public StringQIntInvoker(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = (Object[]) this.state;
      return Conversions.intObject(StringUtils.processStringQ_aroundBody66((String)state[0], (JoinPoint)state[1]));
   }
}
