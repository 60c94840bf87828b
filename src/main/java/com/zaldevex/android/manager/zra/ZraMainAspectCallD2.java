/*
 * Closure over a presenter and its JoinPoint. run ignores the array it receives, calls
 * ZraMainPresenter.startLocation with the stored pair and returns null.
 */
package com.zaldevex.android.manager.zra;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZraMainAspectCallD2 extends AroundClosure {
   public ZraMainAspectCallD2(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] fuckHack) {
      Object[] state = this.state;
      ZraMainPresenter.startLocation((ZraMainPresenter)state[0], (JoinPoint)state[1]);
      return null;
   }
}
