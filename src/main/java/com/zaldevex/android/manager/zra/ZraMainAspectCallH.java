/*
 * Keeps a ZraMainPresenter and its JoinPoint in the state array. run casts both slots, calls
 * ZraMainPresenter.registerConversationListener with them and returns null.
 */
package com.zaldevex.android.manager.zra;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ZraMainAspectCallH extends AroundClosure {
   public ZraMainAspectCallH(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] fuckHack) {
      Object[] state = this.state;
      ZraMainPresenter.registerConversationListener((ZraMainPresenter)state[0], (JoinPoint)state[1]);
      return null;
   }
}
