/*
 * Closure that runs InitProvider.setEnvAdvice on behalf of MethodAspect.around.
 */
package com.zaldevex.services.nettool.provider;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SetEnvClosure extends AroundClosure {
  public SetEnvClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    InitProvider.setEnvAdvice((InitProvider) state[0], ((JoinPoint) state[1]));
    // setEnvAdvice is void, so run returns null, and setEnv ignores that result.
    return null;
  }
}
