/*
 * Around closure that calls TranserSignFollowActivity.initTitleBody with the activity and
 * JoinPoint held in its state array. Its run ignores its argument and returns null.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

public class TranserSignFollowActivityInitTitleAdvice extends org.aspectj.runtime.internal.AroundClosure{

  public TranserSignFollowActivityInitTitleAdvice(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    TranserSignFollowActivity.initTitleBody((TranserSignFollowActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
