/*
 * Closure for Dispatcher2.register: run casts state slots 0 to 2 to dispatcher, store and join
 * point, calls registerBody with them and returns null.
 */
package com.zaldevex.android.manager.flux;

import org.aspectj.lang.JoinPoint;

public class AddStoreClosure extends org.aspectj.runtime.internal.AroundClosure {
  public AddStoreClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    Dispatcher2.registerBody(((Dispatcher2) state[0]), ((Store) state[1]), (JoinPoint) state[2]);
    return null;
  }
}
