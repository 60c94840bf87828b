/*
 * Closure that calls StringUtils.isStringValid_aroundBody32 with the stored String and JoinPoint,
 * then boxes its boolean result with Conversions.booleanObject so that run can return it as an
 * Object.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StringMBooleanInvoker extends AroundClosure {
   public StringMBooleanInvoker(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = (Object[]) this.state;
      return Conversions.booleanObject(StringUtils.isStringValid_aroundBody32((String)state[0], (JoinPoint)state[1]));
   }
}
