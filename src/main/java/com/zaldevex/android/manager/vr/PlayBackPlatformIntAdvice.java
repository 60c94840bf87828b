/*
 * On proceed, takes the activity from slot 0, the ShareSDK Platform from slot 1, an int unboxed
 * from slot 2 and the JoinPoint from slot 3, calls showCancelToast with them, and returns null.
 */
package com.zaldevex.android.manager.vr;

import cn.sharesdk.framework.Platform;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

@SuppressWarnings("all")
public class PlayBackPlatformIntAdvice extends AroundClosure {
  public PlayBackPlatformIntAdvice(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    VrPlayBackActivity.showCancelToast((VrPlayBackActivity) state[0], (Platform) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
    return null;
  }
}
