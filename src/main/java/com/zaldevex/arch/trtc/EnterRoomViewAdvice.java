/*
 * Lets around advice proceed into TRTCLiveRoomImpl.enterRoomView. Captured state holds the
 * instance, a boxed boolean that Conversions unboxes, the video view and the join point. run
 * returns null.
 */
package com.zaldevex.arch.trtc;

import com.tencent.rtmp.ui.TXCloudVideoView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EnterRoomViewAdvice extends AroundClosure {
   public EnterRoomViewAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      TRTCLiveRoomImpl.enterRoomView((TRTCLiveRoomImpl)state[0], Conversions.booleanValue(state[1]), (TXCloudVideoView)state[2], (JoinPoint)state[3]);
      return null;
   }
}
