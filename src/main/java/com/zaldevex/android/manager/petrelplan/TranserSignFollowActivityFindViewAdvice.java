/*
 * Around closure that calls TranserSignFollowActivity.findViewBody with the activity and JoinPoint
 * held in its state array. Its run ignores its argument and returns null.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

public class TranserSignFollowActivityFindViewAdvice extends org.aspectj.runtime.internal.AroundClosure{

  public TranserSignFollowActivityFindViewAdvice(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    TranserSignFollowActivity.findViewBody((TranserSignFollowActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
