/*
 * Closure that calls StringUtils.compareStrings_aroundBody4 with the Strings in slots 0 and 1 and
 * the JoinPoint in slot 2, then boxes the int result through Conversions.intObject.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class StringPairBIntInvoker extends AroundClosure {
   public StringPairBIntInvoker(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = (Object[]) this.state;
      return Conversions.intObject(StringUtils.compareStrings_aroundBody4((String)state[0], (String)state[1], (JoinPoint)state[2]));
   }
}
