/*
 * Closure for a call without arguments: its state holds only the JoinPoint, which is passed to
 * AlarmTools.getPlayer_aroundBody26.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MediaPlayerBInvoker extends AroundClosure {
   public MediaPlayerBInvoker(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = (Object[]) this.state;
      return AlarmTools.getPlayer_aroundBody26((JoinPoint)state[0]);
   }
}
