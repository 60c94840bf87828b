/*
 * Closure for InitProvider.query whose seven state slots mirror the array built there: the
 * provider, the five query arguments, then the join point.
 */
package com.zaldevex.services.nettool.provider;

import android.net.Uri;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryClosure extends AroundClosure {
  public QueryClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Returns the queryAdvice result, which is null.
    return InitProvider.queryAdvice((InitProvider) state[0], ((Uri) state[1]), ((String[]) state[2]), ((String) state[3]), ((String[]) state[4]), ((String) state[5]), ((JoinPoint) state[6]));
  }
}
