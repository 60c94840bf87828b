/*
 * On proceed, takes the activity from slot 0, the ShareSDK Platform from slot 1, an int unboxed
 * from slot 2, the Throwable from slot 3 and the JoinPoint from slot 4, calls showErrorToast, and
 * returns null.
 */
package com.zaldevex.android.manager.vr;

import cn.sharesdk.framework.Platform;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

@SuppressWarnings("all")
public class PlayBackPlatformIntThrowableAdvice extends AroundClosure {
  public PlayBackPlatformIntThrowableAdvice(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    VrPlayBackActivity.showErrorToast((VrPlayBackActivity) state[0], (Platform) state[1], Conversions.intValue(state[2]), (Throwable) state[3], (JoinPoint) state[4]);
    return null;
  }
}
