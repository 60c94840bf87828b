/*
 * Around-advice closure for the startLocalVideo overload that takes a flag and a view. Its run
 * method reads the activity from state[0], the flag from state[1] unboxed to a boolean, the
 * TXCloudVideoView from state[2] and the join point from state[3].
 */
package com.zaldevex.arch.lvb.view;

import com.tencent.rtmp.ui.TXCloudVideoView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseRoleActivity$AjcClosure53 extends AroundClosure {
   public BaseRoleActivity$AjcClosure53(Object[] os) {
      super(os);
   }

   @Override
   public Object run(Object[] os) {
      Object[] state = this.state;
      BaseRoleActivity.startLocalVideo_aroundBody52((BaseRoleActivity)state[0], Conversions.booleanValue(state[1]), (TXCloudVideoView)state[2], (JoinPoint)state[3]);
      return null;
   }
}
