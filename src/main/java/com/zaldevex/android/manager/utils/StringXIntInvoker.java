/*
 * Closure that calls StringUtils.processStringX_aroundBody80 with the stored String and JoinPoint,
 * then boxes its int result with Conversions.intObject because run returns an Object.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StringXIntInvoker extends AroundClosure {
   public StringXIntInvoker(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = (Object[]) this.state;
      return Conversions.intObject(StringUtils.processStringX_aroundBody80((String)state[0], (JoinPoint)state[1]));
   }
}
