/*
 * Holds activity creation in an around closure. Its run ignores its argument and passes the stored
 * activity, the Bundle in slot 1 and the JoinPoint in slot 2 to
 * TranserSignFollowActivity.onCreateBody, then returns null.
 */
package com.zaldevex.android.manager.petrelplan;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;

public class TranserSignFollowActivityOnCreateAdvice extends org.aspectj.runtime.internal.AroundClosure{

  public TranserSignFollowActivityOnCreateAdvice(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    TranserSignFollowActivity.onCreateBody((TranserSignFollowActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
    return null;
  }
}
