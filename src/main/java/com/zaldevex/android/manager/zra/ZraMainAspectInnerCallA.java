/*
 * Replays ZraMainPresenter.ChatUnReadCallback.updateChatCount: slot 0 is the callback instance,
 * slot 1 a boxed int unboxed by Conversions.intValue, and slot 2 the JoinPoint; run returns null.
 */
package com.zaldevex.android.manager.zra;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ZraMainAspectInnerCallA extends AroundClosure {
   public ZraMainAspectInnerCallA(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] fuckHack) {
      Object[] state = this.state;
      ZraMainPresenter.ChatUnReadCallback.updateChatCount((ZraMainPresenter.ChatUnReadCallback)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
      return null;
   }
}
