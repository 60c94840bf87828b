/*
 * Holds a TranserSignFollowActivity$4 success callback in an around closure. Its run passes the
 * stored instance, the AmsBaseJson in slot 1 and the JoinPoint in slot 2 to onSuccessBody, then
 * returns null.
 */
package com.zaldevex.android.manager.petrelplan;

import com.jaltero.baselibrary.bean.AmsBaseJson;

import org.aspectj.lang.JoinPoint;

public class TranserSignFollowActivity4OnSuccessAdvice extends org.aspectj.runtime.internal.AroundClosure{

  public TranserSignFollowActivity4OnSuccessAdvice(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    TranserSignFollowActivity$4.onSuccessBody((TranserSignFollowActivity$4)state[0], (AmsBaseJson)state[1], (JoinPoint)state[2]);
    return null;
  }
}
