/*
 * Around closure returning the result of TranserSignActivity.setSearchKey. It calls it with the
 * stored activity, the String in slot 1 and the JoinPoint in slot 2, ignoring run's argument.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

public class TranserSignActivitySetSearchKeyAdvice extends org.aspectj.runtime.internal.AroundClosure{

  public TranserSignActivitySetSearchKeyAdvice(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return TranserSignActivity.setSearchKey((TranserSignActivity)state[0], (String)state[1], (JoinPoint)state[2]);
  }
}
