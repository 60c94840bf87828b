/*
 * Lets an AspectJ around advice proceed into ShimmerSkeletonLayout.attachedToWindowBody, passing
 * the layout held at state[0] and the JoinPoint at state[1], then returns null.
 */
package com.zaldevex.biz_commonsrc.widget.skeleton;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShimmerLayoutActionB extends AroundClosure {

  public ShimmerLayoutActionB(Object[] args) {
    super(args);
  }

  @Override
  public java.lang.Object run(java.lang.Object[] args) {
    Object[] state = this.state;
    ShimmerSkeletonLayout.attachedToWindowBody((ShimmerSkeletonLayout) state[0], (JoinPoint) state[1]);
    return null;
  }
}
