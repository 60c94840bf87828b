/*
 * Packs a deferred call to RentImVideoCallGlobalUtils.launchAnswerActivityBody into an AspectJ
 * around-closure, holding all fourteen arguments in its state array.
 */
package com.zaldevex.android.manager.im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * 环绕通知闭包，回调 RentImVideoCallGlobalUtils 的方法体
 */
public class StartAnswerClosure extends AroundClosure {
   public StartAnswerClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Slot 10 holds a boxed int that Conversions.intValue unboxes, the join point is last in
      // slot 13, and the other slots are cast to String.
      RentImVideoCallGlobalUtils.launchAnswerActivityBody((RentImVideoCallGlobalUtils) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (String) state[5],
            (String) state[6], (String) state[7], (String) state[8], (String) state[9],
            Conversions.intValue(state[10]), (String) state[11], (String) state[12], (JoinPoint) state[13]);
      return null;
   }
}
