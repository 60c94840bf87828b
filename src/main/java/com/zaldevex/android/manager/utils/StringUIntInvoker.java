/*
 * Closure that calls StringUtils.processStringU_aroundBody74 with the stored String and JoinPoint,
 * then boxes its int result with Conversions.intObject because run returns an Object.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StringUIntInvoker extends AroundClosure {
   public StringUIntInvoker(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = (Object[]) this.state;
      return Conversions.intObject(StringUtils.processStringU_aroundBody74((String)state[0], (JoinPoint)state[1]));
   }
}
