/*
 * Around closure whose run returns TranserSignAdaper.getActivity for the adapter and JoinPoint
 * kept in its state. Its own argument is unused.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

public class TranserSignAdaperGetActivityAdvice extends org.aspectj.runtime.internal.AroundClosure{

  public TranserSignAdaperGetActivityAdvice(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return TranserSignAdaper.getActivity((TranserSignAdaper)state[0], (JoinPoint)state[1]);
  }
}
