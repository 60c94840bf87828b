/*
 * Closure for Dispatcher2.unregister: run casts state slots 0 to 2 to dispatcher, store and join
 * point, calls unregisterBody with them and returns null.
 */
package com.zaldevex.android.manager.flux;

import org.aspectj.lang.JoinPoint;

public class RemoveStoreClosure extends org.aspectj.runtime.internal.AroundClosure {
  public RemoveStoreClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    Dispatcher2.unregisterBody(((Dispatcher2) state[0]), ((Store) state[1]), (JoinPoint) state[2]);
    return null;
  }
}
