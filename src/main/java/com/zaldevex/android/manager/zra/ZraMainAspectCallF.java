/*
 * Slot 0 holds the presenter, slot 1 the JoinPoint. run casts both, calls
 * ZraMainPresenter.updateEnvironmentTab and then returns null to its caller.
 */
package com.zaldevex.android.manager.zra;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZraMainAspectCallF extends AroundClosure {
   public ZraMainAspectCallF(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] fuckHack) {
      Object[] state = this.state;
      ZraMainPresenter.updateEnvironmentTab((ZraMainPresenter)state[0], (JoinPoint)state[1]);
      return null;
   }
}
