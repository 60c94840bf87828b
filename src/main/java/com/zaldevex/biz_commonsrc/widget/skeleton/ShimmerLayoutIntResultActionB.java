/*
 * Proceeds into ShimmerSkeletonLayout.resolveColorBody with the layout at state[0], the int
 * unboxed from state[1] and the JoinPoint at state[2]; boxes the int result through
 * Conversions.intObject for the Object return.
 */
package com.zaldevex.biz_commonsrc.widget.skeleton;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ShimmerLayoutIntResultActionB extends AroundClosure {

  public ShimmerLayoutIntResultActionB(Object[] args) {
    super(args);
  }

  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    Object[] state = this.state;
    int result = ShimmerSkeletonLayout.resolveColorBody((ShimmerSkeletonLayout) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
    return Conversions.intObject(result);
  }
}
