/*
 * Stores a presenter in slot 0 and a JoinPoint in slot 1. run calls ZraMainPresenter.setupTabs
 * with them and then returns null.
 */
package com.zaldevex.android.manager.zra;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZraMainAspectCallJ extends AroundClosure {
   public ZraMainAspectCallJ(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] fuckHack) {
      Object[] state = this.state;
      ZraMainPresenter.setupTabs((ZraMainPresenter)state[0], (JoinPoint)state[1]);
      return null;
   }
}
