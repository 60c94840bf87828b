/*
 * Closure that casts slot 0 to Long rather than converting it, so the slot must hold a Long, and
 * unboxes slot 1 as an int before calling StringUtils.combineLongInt_aroundBody40.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LongIntJoinPointInvoker extends AroundClosure {
   public LongIntJoinPointInvoker(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = (Object[]) this.state;
      return StringUtils.combineLongInt_aroundBody40((Long)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
   }
}
