/*
 * An AspectJ closure that, when the advice proceeds, calls CallbackHandler.onFailure_aroundBody2
 * with the stored handler, throwable and join point.
 */
package com.zaldevex.android.manager.net.callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NoLoadingFailureClosure extends AroundClosure
{
  public NoLoadingFailureClosure(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The slots are cast in a fixed order: handler, throwable, join point.
    CallbackHandler.onFailure_aroundBody2((CallbackHandler)state[0], (Throwable)state[1], (JoinPoint)state[2]);
    return null;
  }
}
