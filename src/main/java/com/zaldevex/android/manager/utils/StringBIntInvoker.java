/*
 * Closure that calls StringUtils.processStringBUpper_aroundBody90 with the stored String and
 * JoinPoint, then boxes its int result with Conversions.intObject because run must return an
 * Object.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StringBIntInvoker extends AroundClosure {
   public StringBIntInvoker(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = (Object[]) this.state;
      return Conversions.intObject(StringUtils.processStringBUpper_aroundBody90((String)state[0], (JoinPoint)state[1]));
   }
}
