/*
 * Packs a deferred call to RentImVideoCallGlobalUtils.sendGloableCancelBroadCastBody into an
 * AspectJ around-closure, so advice can proceed into it later.
 */
package com.zaldevex.android.manager.im;

import com.zaldevex.rentavkit.chat.RentAVIMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 环绕通知闭包，回调 RentImVideoCallGlobalUtils 的方法体
 */
public class AnswerClosure extends AroundClosure {
   public AnswerClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Arguments come only from state slots 0 to 3, never from args, and a slot in the wrong
      // order fails with ClassCastException.
      RentImVideoCallGlobalUtils.sendGloableCancelBroadCastBody((RentImVideoCallGlobalUtils) state[0], (RentAVIMMessage) state[1], (String) state[2], (JoinPoint) state[3]);
      return null;
   }
}
