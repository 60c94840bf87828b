/*
 * Closure that InitProvider.insert hands to MethodAspect.around; its state holds the provider,
 * uri, contentValues and join point, in that order.
 */
package com.zaldevex.services.nettool.provider;

import android.content.ContentValues;
import android.net.Uri;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InsertClosure extends AroundClosure {
  public InsertClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The insertAdvice result, always null, is returned as is.
    return InitProvider.insertAdvice((InitProvider) state[0], ((Uri) state[1]), ((ContentValues) state[2]), ((JoinPoint) state[3]));
  }
}
