/*
 * Around closure whose run returns TranserSignFollowActivity.getAdapter for the activity and
 * JoinPoint stored in its state. It ignores the argument passed to run.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

public class TranserSignFollowActivityGetAdapterAdvice extends org.aspectj.runtime.internal.AroundClosure{

  public TranserSignFollowActivityGetAdapterAdvice(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return TranserSignFollowActivity.getAdapter((TranserSignFollowActivity)state[0], (JoinPoint)state[1]);
  }
}
