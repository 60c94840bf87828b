/*
 * Closure that InitProvider.getType hands to MethodAspect.around; run calls getTypeAdvice with the
 * saved provider, uri and join point.
 */
package com.zaldevex.services.nettool.provider;

import android.net.Uri;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetTypeClosure extends AroundClosure {
  public GetTypeClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return InitProvider.getTypeAdvice((InitProvider) state[0], ((Uri) state[1]), ((JoinPoint) state[2]));
  }
}
