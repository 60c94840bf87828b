/*
 * Holds a ZraMainPresenter, a boxed int and a JoinPoint. run unboxes the int, calls
 * ZraMainPresenter.handleBackPress and boxes the boolean result with Conversions.booleanObject so
 * it can be returned as Object.
 */
package com.zaldevex.android.manager.zra;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZraMainAspectCallABoolean extends AroundClosure {
   public ZraMainAspectCallABoolean(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] fuckHack) {
      Object[] state = this.state;
      return Conversions.booleanObject(ZraMainPresenter.handleBackPress((ZraMainPresenter)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]));
   }
}
