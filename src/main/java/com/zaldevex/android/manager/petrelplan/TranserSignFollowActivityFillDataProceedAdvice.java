/*
 * Around closure that calls TranserSignFollowActivity.fillDataProceed, not fillDataBody, with the
 * stored activity, the Intent in slot 1 and the JoinPoint in slot 2. Its run returns null.
 */
package com.zaldevex.android.manager.petrelplan;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;

public class TranserSignFollowActivityFillDataProceedAdvice extends org.aspectj.runtime.internal.AroundClosure{

  public TranserSignFollowActivityFillDataProceedAdvice(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    TranserSignFollowActivity.fillDataProceed((TranserSignFollowActivity)state[0], (Intent)state[1], (JoinPoint)state[2]);
    return null;
  }
}
