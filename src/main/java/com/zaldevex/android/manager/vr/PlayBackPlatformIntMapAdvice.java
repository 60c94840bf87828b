/*
 * On proceed, takes the activity from slot 0, the ShareSDK Platform from slot 1, an int unboxed
 * from slot 2, the HashMap from slot 3 and the JoinPoint from slot 4, passes them to
 * showCompleteToast, and returns null.
 */
package com.zaldevex.android.manager.vr;

import cn.sharesdk.framework.Platform;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

@SuppressWarnings("all")
public class PlayBackPlatformIntMapAdvice extends AroundClosure {
  public PlayBackPlatformIntMapAdvice(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    VrPlayBackActivity.showCompleteToast((VrPlayBackActivity) state[0], (Platform) state[1], Conversions.intValue(state[2]), (HashMap) state[3], (JoinPoint) state[4]);
    return null;
  }
}
