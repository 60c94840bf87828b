/*
 * run unboxes the int in state[1] and calls WheelView.getIndex with the WheelView in state[0] and
 * the JoinPoint in state[2]. It boxes the int result so the advice can return it as an Object.
 */
package com.zaldevex.android.manager.pickerview.lib;

public class WheelIndexClosure extends org.aspectj.runtime.internal.AroundClosure {
  public WheelIndexClosure(Object[] args) {
    super(args);
  }

  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    Object[] state = (Object[]) this.state;
    return org.aspectj.runtime.internal.Conversions.intObject( WheelView.getIndex( ( (com.zaldevex.android.manager.pickerview.lib.WheelView) state[0] ) , org.aspectj.runtime.internal.Conversions.intValue( state[1] ), ( (org.aspectj.lang.JoinPoint) state[2] )) );
  }
}
