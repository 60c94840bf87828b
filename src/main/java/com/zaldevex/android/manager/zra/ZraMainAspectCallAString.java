/*
 * Stores a presenter, a String and a JoinPoint, in that order. run casts each slot, calls
 * ZraMainPresenter.closeCarefulInfoBody and then returns null.
 */
package com.zaldevex.android.manager.zra;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZraMainAspectCallAString extends AroundClosure {
   public ZraMainAspectCallAString(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] fuckHack) {
      Object[] state = this.state;
      ZraMainPresenter.closeCarefulInfoBody((ZraMainPresenter)state[0], (String)state[1], (JoinPoint)state[2]);
      return null;
   }
}
