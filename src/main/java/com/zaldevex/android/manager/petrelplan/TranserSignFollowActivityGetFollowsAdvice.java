/*
 * Around closure whose run returns TranserSignFollowActivity.getFollows for the activity and
 * JoinPoint stored in its state. It ignores the argument passed to run.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

public class TranserSignFollowActivityGetFollowsAdvice extends org.aspectj.runtime.internal.AroundClosure{

  public TranserSignFollowActivityGetFollowsAdvice(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return TranserSignFollowActivity.getFollows((TranserSignFollowActivity)state[0], (JoinPoint)state[1]);
  }
}
