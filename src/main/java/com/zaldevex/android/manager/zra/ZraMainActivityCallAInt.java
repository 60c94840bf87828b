/*
 * Stores an activity, a boxed int and a JoinPoint. run unboxes slot 1 with Conversions.intValue
 * before calling ZraMainActivity.setCurrentTab, so the slots must stay in that order.
 */
package com.zaldevex.android.manager.zra;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZraMainActivityCallAInt extends AroundClosure {
   public ZraMainActivityCallAInt(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] fuckHack) {
      Object[] state = this.state;
      ZraMainActivity.setCurrentTab((ZraMainActivity)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
      return null;
   }
}
