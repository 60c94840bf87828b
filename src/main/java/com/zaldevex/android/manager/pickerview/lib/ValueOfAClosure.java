/*
 * When the around advice proceeds, run returns WheelView.ScrollState.valueOfAround called with the
 * String in state[0] and the JoinPoint in state[1].
 */
package com.zaldevex.android.manager.pickerview.lib;

import org.aspectj.lang.JoinPoint;

public class ValueOfAClosure extends org.aspectj.runtime.internal.AroundClosure {
  public ValueOfAClosure(Object[] args) {
    super(args);
  }

  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    Object[] state = (Object[]) this.state;
    return WheelView.ScrollState.valueOfAround((java.lang.String) state[0], (JoinPoint) state[1]);
  }
}
