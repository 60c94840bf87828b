/*
 * Proceeds into ShimmerSkeletonLayout.startShimmerBody for an AspectJ around advice, casting
 * state[0] to the layout and state[1] to the JoinPoint; returns null.
 */
package com.zaldevex.biz_commonsrc.widget.skeleton;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShimmerLayoutActionD extends AroundClosure {

  public ShimmerLayoutActionD(Object[] args) {
    super(args);
  }

  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    Object[] state = this.state;
    ShimmerSkeletonLayout.startShimmerBody((ShimmerSkeletonLayout) state[0], (JoinPoint) state[1]);
    return null;
  }
}
