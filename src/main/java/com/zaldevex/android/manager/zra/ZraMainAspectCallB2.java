/*
 * Keeps a presenter in slot 0 and a JoinPoint in slot 1. run forwards both to
 * ZraMainPresenter.requestMutualAid and returns null to the caller.
 */
package com.zaldevex.android.manager.zra;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZraMainAspectCallB2 extends AroundClosure {
   public ZraMainAspectCallB2(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] fuckHack) {
      Object[] state = this.state;
      ZraMainPresenter.requestMutualAid((ZraMainPresenter)state[0], (JoinPoint)state[1]);
      return null;
   }
}
