/*
 * Captures a Context and a join point so that proceeding around advice calls
 * TRTCLiveRoomImpl_V4.getSession. That call's result becomes run's result.
 */
package com.zaldevex.arch.trtc;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContextQueryAdvice extends AroundClosure {
   public ContextQueryAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return TRTCLiveRoomImpl_V4.getSession((Context)state[0], (JoinPoint)state[1]);
   }
}
