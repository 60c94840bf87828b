/*
 * Around closure calling TranserSignAdaper.getPositionNone with the adapter, the uncast Object in
 * slot 1 and the JoinPoint. Conversions.intObject boxes the int result because run must return
 * Object.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

public class TranserSignAdaperGetPositionNoneAdvice extends org.aspectj.runtime.internal.AroundClosure{

  public TranserSignAdaperGetPositionNoneAdvice(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return org.aspectj.runtime.internal.Conversions.intObject(TranserSignAdaper.getPositionNone((TranserSignAdaper)state[0], state[1], (JoinPoint)state[2]));
  }
}
