/*
 * run returns WheelView.Orientation.valueOfAround for the String in state[0] and the JoinPoint in
 * state[1], so the around advice can continue that call.
 */
package com.zaldevex.android.manager.pickerview.lib;

public class ValueOfBClosure extends org.aspectj.runtime.internal.AroundClosure {
  public ValueOfBClosure(Object[] args) {
    super(args);
  }

  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    Object[] state = (Object[]) this.state;
    return WheelView.Orientation.valueOfAround( ( (java.lang.String) state[0] ), ( (org.aspectj.lang.JoinPoint) state[1] ));
  }
}
