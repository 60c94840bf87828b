/*
 * Lets around advice proceed into TRTCLiveRoomImpl_V4.setSessionExtras. Captured state is ordered
 * as instance, boxed int unboxed by Conversions, String, Bundle, join point, and run returns null.
 */
package com.zaldevex.arch.trtc;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SessionIntBundleAdvice extends AroundClosure {
   public SessionIntBundleAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      TRTCLiveRoomImpl_V4.setSessionExtras((TRTCLiveRoomImpl_V4)state[0], Conversions.intValue(state[1]), (String)state[2], (Bundle)state[3], (JoinPoint)state[4]);
      return null;
   }
}
