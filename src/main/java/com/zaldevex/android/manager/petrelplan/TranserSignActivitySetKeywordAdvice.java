/*
 * Around closure returning the result of TranserSignActivity.setKeyword. It calls it with the
 * stored activity, the String in slot 1 and the JoinPoint in slot 2.
 */
package com.zaldevex.android.manager.petrelplan;

import org.aspectj.lang.JoinPoint;

public class TranserSignActivitySetKeywordAdvice extends org.aspectj.runtime.internal.AroundClosure{

  public TranserSignActivitySetKeywordAdvice(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return TranserSignActivity.setKeyword((TranserSignActivity)state[0], (String)state[1], (JoinPoint)state[2]);
  }
}
