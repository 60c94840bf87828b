/*
 * Around closure whose run returns what TranserSignActivity.getPagerAdapter yields for the
 * activity and JoinPoint stored in its state. Its own argument is unused.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

public class TranserSignActivityGetPagerAdapterAdvice extends org.aspectj.runtime.internal.AroundClosure{

  public TranserSignActivityGetPagerAdapterAdvice(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return TranserSignActivity.getPagerAdapter((TranserSignActivity)state[0], (JoinPoint)state[1]);
  }
}
