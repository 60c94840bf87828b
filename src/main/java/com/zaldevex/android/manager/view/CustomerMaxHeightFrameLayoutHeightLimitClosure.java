/*
 * Around-advice closure whose run ignores its argument, calls
 * CustomerMaxHeightFrameLayout.applyScreenHeightLimit with the captured layout (state[0]) and
 * JoinPoint (state[1]), and returns null.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomerMaxHeightFrameLayoutHeightLimitClosure extends AroundClosure {
  public CustomerMaxHeightFrameLayoutHeightLimitClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = ((Object[]) this.state);
    CustomerMaxHeightFrameLayout.applyScreenHeightLimit((CustomerMaxHeightFrameLayout) state[0], (JoinPoint) state[1]);
    return null;
  }
}
