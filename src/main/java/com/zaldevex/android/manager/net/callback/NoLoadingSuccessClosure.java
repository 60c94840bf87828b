/*
 * An AspectJ closure that, when the advice proceeds, calls CallbackHandler.onSuccess_aroundBody0
 * with the stored handler, code, payload and join point.
 */
package com.zaldevex.android.manager.net.callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NoLoadingSuccessClosure extends AroundClosure
{
  public NoLoadingSuccessClosure(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The code is stored boxed, so Conversions.intValue unboxes slot 1 back to an int before the
    // call.
    CallbackHandler.onSuccess_aroundBody0((CallbackHandler)state[0], Conversions.intValue(state[1]), state[2], (JoinPoint)state[3]);
    return null;
  }
}
