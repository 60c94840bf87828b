/*
 * Proceeds into ShimmerSkeletonLayout.adjustAlphaBody using the layout at state[0], an int unboxed
 * from state[1] and the JoinPoint at state[2]; the returned int is boxed with
 * Conversions.intObject so run can return it.
 */
package com.zaldevex.biz_commonsrc.widget.skeleton;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ShimmerLayoutIntResultActionC extends AroundClosure {

  public ShimmerLayoutIntResultActionC(Object[] args) {
    super(args);
  }

  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    Object[] state = this.state;
    int result = ShimmerSkeletonLayout.adjustAlphaBody((ShimmerSkeletonLayout) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
    return Conversions.intObject(result);
  }
}
