/*
 * An AspectJ closure that, when the advice proceeds, forwards the stored callback, code, payload
 * and join point to NoLoadingCallback.handleSuccess.
 */
package com.zaldevex.android.manager.net.callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SuccessHandlerClosure extends AroundClosure
{
  public SuccessHandlerClosure(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Slot 1 holds the code boxed by onSuccess, and Conversions.intValue restores the int.
    NoLoadingCallback.handleSuccess((NoLoadingCallback)state[0], Conversions.intValue(state[1]), state[2], (JoinPoint)state[3]);
    return null;
  }
}
