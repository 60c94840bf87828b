/*
 * Around closure that calls TranserSignFollowActivity.fillDataBody with the stored activity, the
 * Intent in slot 1 and the JoinPoint in slot 2. Its run ignores its own argument and returns null.
 */
package com.zaldevex.android.manager.petrelplan;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;

public class TranserSignFollowActivityFillDataAdvice extends org.aspectj.runtime.internal.AroundClosure{

  public TranserSignFollowActivityFillDataAdvice(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    TranserSignFollowActivity.fillDataBody((TranserSignFollowActivity)state[0], (Intent)state[1], (JoinPoint)state[2]);
    return null;
  }
}
