/*
 * Around closure whose run returns what TranserSignActivity.getFilterToggle yields for the
 * activity and JoinPoint stored in its state. Its own argument is unused.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

public class TranserSignActivityGetFilterToggleAdvice extends org.aspectj.runtime.internal.AroundClosure{

  public TranserSignActivityGetFilterToggleAdvice(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return TranserSignActivity.getFilterToggle((TranserSignActivity)state[0], (JoinPoint)state[1]);
  }
}
