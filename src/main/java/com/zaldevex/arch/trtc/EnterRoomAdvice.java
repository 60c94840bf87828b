/*
 * Carries eight captured values so that AspectJ around advice can proceed into
 * TRTCLiveRoomImpl.enterRoom. run returns null.
 */
package com.zaldevex.arch.trtc;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EnterRoomAdvice extends AroundClosure {
   public EnterRoomAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // State order must match these casts: instance, three Strings, a boxed int that Conversions
      // unboxes, the video view, the callback, then the join point.
      TRTCLiveRoomImpl.enterRoom((TRTCLiveRoomImpl)state[0], (String)state[1], (String)state[2], (String)state[3], Conversions.intValue(state[4]), (TXCloudVideoView)state[5], (IMLVBLiveRoomListener.EnterRoomCallback)state[6], (JoinPoint)state[7]);
      return null;
   }
}
