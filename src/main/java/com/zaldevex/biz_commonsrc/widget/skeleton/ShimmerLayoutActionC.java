/*
 * Lets an AspectJ around advice proceed into ShimmerSkeletonLayout.detachedFromWindowBody, using
 * the layout at state[0] and the JoinPoint at state[1]; the void call yields null.
 */
package com.zaldevex.biz_commonsrc.widget.skeleton;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShimmerLayoutActionC extends AroundClosure {

  public ShimmerLayoutActionC(Object[] args) {
    super(args);
  }

  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    Object[] state = this.state;
    ShimmerSkeletonLayout.detachedFromWindowBody((ShimmerSkeletonLayout) state[0], (JoinPoint) state[1]);
    return null;
  }
}
