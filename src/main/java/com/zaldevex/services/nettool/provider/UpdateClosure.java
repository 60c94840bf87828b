/*
 * Closure for InitProvider.update; its state holds the provider, uri, contentValues, s, strings
 * and join point, matching the array that update builds.
 */
package com.zaldevex.services.nettool.provider;

import android.content.ContentValues;
import android.net.Uri;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class UpdateClosure extends AroundClosure {
  public UpdateClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Boxes the int result, always 0 from the stub, so it can be returned as Object.
    return Conversions.intObject(InitProvider.updateAdvice((InitProvider) state[0], ((Uri) state[1]), ((ContentValues) state[2]), ((String) state[3]), ((String[]) state[4]), ((JoinPoint) state[5])));
  }
}
