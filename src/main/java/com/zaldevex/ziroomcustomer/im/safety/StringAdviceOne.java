/*
 * Around-closure whose run ignores its argument, passes the two strings and JoinPoint held in its
 * state to AppLogger.printWarn, and returns null.
 */
package com.zaldevex.ziroomcustomer.im.safety;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StringAdviceOne
  extends AroundClosure {
  public StringAdviceOne(Object[] args) {
    super(args);
  }
  
  @Override
  public Object run(Object[] args) {
    args = this.state;
    AppLogger.printWarn((String)args[0], (String)args[1], (JoinPoint)args[2]);
    return null;
  }
}
