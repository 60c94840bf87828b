/*
 * AspectJ around-closure that casts its two state slots to TestActivity and JoinPoint, runs
 * performInitViews and returns null.
 */
package com.zaldevex.android.manager.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TestActivityClosure extends AroundClosure {
  public TestActivityClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    TestActivity.performInitViews((TestActivity) state[0], (JoinPoint) state[1]);
    return null;
  }
}
