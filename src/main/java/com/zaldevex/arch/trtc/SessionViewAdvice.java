/*
 * Lets around advice proceed into TRTCLiveRoomImpl_V4.setVideoView. Captured state is ordered as
 * instance, String, TXCloudVideoView, join point, and run returns null.
 */
package com.zaldevex.arch.trtc;

import com.tencent.rtmp.ui.TXCloudVideoView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SessionViewAdvice extends AroundClosure {
   public SessionViewAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      TRTCLiveRoomImpl_V4.setVideoView((TRTCLiveRoomImpl_V4)state[0], (String)state[1], (TXCloudVideoView)state[2], (JoinPoint)state[3]);
      return null;
   }
}
