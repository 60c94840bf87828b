/*
 * Carries a list and its join point so TraceAspect's around advice can reach
 * SingleItemModelCreator.convertOptionsItems; run ignores its own argument and reads both from
 * saved state.
 */
package com.zaldevex.android.manager.workorder.widget;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConvertOptionsClosure extends AroundClosure {
  public ConvertOptionsClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return SingleItemModelCreator.convertOptionsItems((List)state[0], (JoinPoint)state[1]);
  }
}
