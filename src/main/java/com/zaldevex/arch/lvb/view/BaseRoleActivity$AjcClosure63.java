/*
 * Around-advice closure for startRemoteView. Its run method reads five slots in order: the
 * activity, the AnchorInfo, the TXCloudVideoView, the IMLVBLiveRoomListener.PlayCallback and the
 * join point. It passes them to the body and returns null.
 */
package com.zaldevex.arch.lvb.view;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zaldevex.arch.lvb.IMLVBLiveRoomListener;
import com.zaldevex.arch.lvb.commondef.AnchorInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseRoleActivity$AjcClosure63 extends AroundClosure {
   public BaseRoleActivity$AjcClosure63(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      BaseRoleActivity.startRemoteView_aroundBody62((BaseRoleActivity)state[0], (AnchorInfo)state[1], (TXCloudVideoView)state[2], (IMLVBLiveRoomListener.PlayCallback)state[3], (JoinPoint)state[4]);
      return null;
   }
}
