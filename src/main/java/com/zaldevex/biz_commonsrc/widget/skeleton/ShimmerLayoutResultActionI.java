/*
 * Proceeds into ShimmerSkeletonLayout.getShimmerHeightBody with the layout at state[0] and the
 * JoinPoint at state[1]; the int height is boxed with Conversions.intObject since run returns an
 * Object.
 */
package com.zaldevex.biz_commonsrc.widget.skeleton;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ShimmerLayoutResultActionI extends AroundClosure {

  public ShimmerLayoutResultActionI(Object[] args) {
    super(args);
  }

  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    Object[] state = this.state;
    int result = ShimmerSkeletonLayout.getShimmerHeightBody((ShimmerSkeletonLayout) state[0], (JoinPoint) state[1]);
    return Conversions.intObject(result);
  }
}
