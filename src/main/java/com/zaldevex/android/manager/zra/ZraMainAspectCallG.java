/*
 * Closure over a presenter and a JoinPoint. run forwards the stored pair to
 * ZraMainPresenter.refreshRedPoint and returns null, leaving its array argument unused.
 */
package com.zaldevex.android.manager.zra;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZraMainAspectCallG extends AroundClosure {
   public ZraMainAspectCallG(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] fuckHack) {
      Object[] state = this.state;
      ZraMainPresenter.refreshRedPoint((ZraMainPresenter)state[0], (JoinPoint)state[1]);
      return null;
   }
}
