/*
 * On proceed, passes the activity from slot 0, the WxShareEntity from slot 1 and the JoinPoint
 * from slot 2 to finishIfShared, and returns null because the call is void.
 */
package com.zaldevex.android.manager.vr;

import com.gallera.commonlib.bean.WxShareEntity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class PlayBackShareAdvice extends AroundClosure {
  public PlayBackShareAdvice(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    VrPlayBackActivity.finishIfShared((VrPlayBackActivity) state[0], (WxShareEntity) state[1], (JoinPoint) state[2]);
    return null;
  }
}
