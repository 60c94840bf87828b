/*
 * run ignores args and returns WheelView.Orientation.valuesAround called with the JoinPoint held
 * in state[0].
 */
package com.zaldevex.android.manager.pickerview.lib;

import org.aspectj.lang.JoinPoint;

public class ValuesBClosure extends org.aspectj.runtime.internal.AroundClosure {
  public ValuesBClosure(Object[] args) {
    super(args);
  }

  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    Object[] state = (Object[]) this.state;
    return WheelView.Orientation.valuesAround( (JoinPoint) state[0] );
  }
}
