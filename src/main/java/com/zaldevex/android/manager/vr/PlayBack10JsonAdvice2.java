/*
 * On proceed, reads the VrPlayBackActivity$10 instance, a fastjson JSONObject and the JoinPoint
 * from state slots 0 to 2, passes them to handleJson2, and returns null for the void call.
 */
package com.zaldevex.android.manager.vr;

import com.alibaba.fastjson.JSONObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class PlayBack10JsonAdvice2 extends AroundClosure {
  public PlayBack10JsonAdvice2(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    VrPlayBackActivity$10.handleJson2((VrPlayBackActivity$10) state[0], (JSONObject) state[1], (JoinPoint) state[2]);
    return null;
  }
}
