/*
 * Proceeds into ShimmerSkeletonLayout.invalidateShimmerBody when an AspectJ around advice calls
 * run, taking the layout at state[0] and the JoinPoint at state[1]; returns null.
 */
package com.zaldevex.biz_commonsrc.widget.skeleton;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShimmerLayoutActionF extends AroundClosure {

  public ShimmerLayoutActionF(Object[] args) {
    super(args);
  }

  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    Object[] state = this.state;
    ShimmerSkeletonLayout.invalidateShimmerBody((ShimmerSkeletonLayout) state[0], (JoinPoint) state[1]);
    return null;
  }
}
