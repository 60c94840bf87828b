/*
 * Proceeds into ShimmerSkeletonLayout.stopShimmerBody for an AspectJ around advice, with the
 * layout from state[0] and the JoinPoint from state[1]; always returns null.
 */
package com.zaldevex.biz_commonsrc.widget.skeleton;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShimmerLayoutActionE extends AroundClosure {

  public ShimmerLayoutActionE(Object[] args) {
    super(args);
  }

  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    Object[] state = this.state;
    ShimmerSkeletonLayout.stopShimmerBody((ShimmerSkeletonLayout) state[0], (JoinPoint) state[1]);
    return null;
  }
}
