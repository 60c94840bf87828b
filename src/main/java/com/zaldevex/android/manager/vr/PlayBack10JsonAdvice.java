/*
 * Lets AspectJ around advice proceed into VrPlayBackActivity$10.handleJson: it takes the instance,
 * the JSONObject and the JoinPoint from state slots 0, 1 and 2, then returns null because the call
 * is void.
 */
package com.zaldevex.android.manager.vr;

import com.alibaba.fastjson.JSONObject;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("all")
public class PlayBack10JsonAdvice extends AroundClosure {
  public PlayBack10JsonAdvice(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    VrPlayBackActivity$10.handleJson((VrPlayBackActivity$10) state[0], (JSONObject) state[1], (JoinPoint) state[2]);
    return null;
  }
}
