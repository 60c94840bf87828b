/*
 * Proceeds into ShimmerSkeletonLayout.dpToPxBody with the layout from state[0], the int unboxed
 * from state[1] and the JoinPoint at state[2]; the int result is boxed with Conversions.intObject
 * because run returns Object.
 */
package com.zaldevex.biz_commonsrc.widget.skeleton;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ShimmerLayoutIntResultActionA extends AroundClosure {

  public ShimmerLayoutIntResultActionA(Object[] args) {
    super(args);
  }

  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    Object[] state = this.state;
    int result = ShimmerSkeletonLayout.dpToPxBody((ShimmerSkeletonLayout) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
    return Conversions.intObject(result);
  }
}
