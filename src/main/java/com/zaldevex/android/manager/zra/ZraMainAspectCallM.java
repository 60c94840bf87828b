/*
 * Returns ZraMainPresenter.getUnReadListener's result for the stored presenter and JoinPoint
 * directly, so run's caller receives that object rather than null.
 */
package com.zaldevex.android.manager.zra;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZraMainAspectCallM extends AroundClosure {
   public ZraMainAspectCallM(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] fuckHack) {
      Object[] state = this.state;
      return ZraMainPresenter.getUnReadListener((ZraMainPresenter)state[0], (JoinPoint)state[1]);
   }
}
