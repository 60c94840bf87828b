/*
 * Closure through which InitProvider.getMetaData reaches getMetaDataAdvice under
 * MethodAspect.around.
 */
package com.zaldevex.services.nettool.provider;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class MetaDataClosure extends AroundClosure {
  public MetaDataClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The meta-data value, or -1, is boxed because run must return Object.
    return Conversions.intObject(InitProvider.getMetaDataAdvice((InitProvider) state[0], ((Context) state[1]), ((JoinPoint) state[2])));
  }
}
