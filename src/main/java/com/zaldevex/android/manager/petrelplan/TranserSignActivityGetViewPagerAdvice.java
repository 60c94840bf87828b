/*
 * Around closure whose run returns what TranserSignActivity.getViewPager yields for the activity
 * and JoinPoint stored in its state. Its own argument is unused.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

public class TranserSignActivityGetViewPagerAdvice extends org.aspectj.runtime.internal.AroundClosure{

  public TranserSignActivityGetViewPagerAdvice(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return TranserSignActivity.getViewPager((TranserSignActivity)state[0], (JoinPoint)state[1]);
  }
}
