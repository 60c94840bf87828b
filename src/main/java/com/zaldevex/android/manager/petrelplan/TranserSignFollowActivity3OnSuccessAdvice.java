/*
 * Holds a TranserSignFollowActivity$3 success callback in an around closure. Its run passes the
 * stored instance, the TransferFollow in slot 1 and the JoinPoint in slot 2 to onSuccessBody, then
 * returns null.
 */
package com.zaldevex.android.manager.petrelplan;

import com.zaldevex.android.manager.bean.TransferFollow;

import org.aspectj.lang.JoinPoint;

public class TranserSignFollowActivity3OnSuccessAdvice extends org.aspectj.runtime.internal.AroundClosure{

  public TranserSignFollowActivity3OnSuccessAdvice(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    TranserSignFollowActivity$3.onSuccessBody((TranserSignFollowActivity$3)state[0], (TransferFollow)state[1], (JoinPoint)state[2]);
    return null;
  }
}
