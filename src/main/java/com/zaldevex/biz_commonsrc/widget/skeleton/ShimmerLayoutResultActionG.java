/*
 * Proceeds into ShimmerSkeletonLayout.getShimmerAnimatorBody for an AspectJ around advice, passing
 * the layout at state[0] and the JoinPoint at state[1], and returns that result as is.
 */
package com.zaldevex.biz_commonsrc.widget.skeleton;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShimmerLayoutResultActionG extends AroundClosure {

  public ShimmerLayoutResultActionG(Object[] args) {
    super(args);
  }

  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    Object[] state = this.state;
    return ShimmerSkeletonLayout.getShimmerAnimatorBody((ShimmerSkeletonLayout) state[0], (JoinPoint) state[1]);
  }
}
