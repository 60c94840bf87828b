/*
 * Around closure whose run returns TranserSignFollowActivity.getListView for the activity and
 * JoinPoint stored in its state. It ignores the argument passed to run.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

public class TranserSignFollowActivityGetListViewAdvice extends org.aspectj.runtime.internal.AroundClosure{

  public TranserSignFollowActivityGetListViewAdvice(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return TranserSignFollowActivity.getListView((TranserSignFollowActivity)state[0], (JoinPoint)state[1]);
  }
}
