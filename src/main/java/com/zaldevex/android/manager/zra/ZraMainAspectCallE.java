/*
 * Stores a ZraMainPresenter and a JoinPoint. run passes them to ZraMainPresenter.checkCommonAppId
 * and returns null without reading its own argument.
 */
package com.zaldevex.android.manager.zra;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZraMainAspectCallE extends AroundClosure {
   public ZraMainAspectCallE(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] fuckHack) {
      Object[] state = this.state;
      ZraMainPresenter.checkCommonAppId((ZraMainPresenter)state[0], (JoinPoint)state[1]);
      return null;
   }
}
