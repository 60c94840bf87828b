/*
 * Closure that lets MethodAspect.around run InitProvider.onCreateAdvice, with the provider at
 * index 0 and the join point at index 1.
 */
package com.zaldevex.services.nettool.provider;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OnCreateClosure extends AroundClosure {
  public OnCreateClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Boxes the boolean so that onCreate can unbox it.
    return Conversions.booleanObject(InitProvider.onCreateAdvice((InitProvider) state[0], ((JoinPoint) state[1])));
  }
}
