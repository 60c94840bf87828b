/*
 * Carries the receiver, arguments and join point of an InitProvider.delete call so that
 * MethodAspect can run the real body later through run.
 */
package com.zaldevex.services.nettool.provider;

import android.net.Uri;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DeleteClosure extends AroundClosure {
  public DeleteClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The args parameter is never read, and the int result is boxed because run returns Object.
    return Conversions.intObject(InitProvider.deleteAdvice((InitProvider) state[0], ((Uri) state[1]), ((String) state[2]), ((String[]) state[3]), ((JoinPoint) state[4])));
  }
}
