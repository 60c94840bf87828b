/*
 * Proceeds into ShimmerSkeletonLayout.getShimmerWidthBody with the layout at state[0] and the
 * JoinPoint at state[1]; because run must return an Object, the int width is boxed by
 * Conversions.intObject.
 */
package com.zaldevex.biz_commonsrc.widget.skeleton;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ShimmerLayoutResultActionH extends AroundClosure {

  public ShimmerLayoutResultActionH(Object[] args) {
    super(args);
  }

  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    Object[] state = this.state;
    int result = ShimmerSkeletonLayout.getShimmerWidthBody((ShimmerSkeletonLayout) state[0], (JoinPoint) state[1]);
    return Conversions.intObject(result);
  }
}
