/*
 * An AspectJ closure that, when the advice proceeds, calls NoLoadingCallback.showFailureToast with
 * the stored callback, throwable and join point.
 */
package com.zaldevex.android.manager.net.callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FailureHandlerClosure extends AroundClosure
{
  public FailureHandlerClosure(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The slots are cast in the order onFailure fills them: callback, throwable, join point.
    NoLoadingCallback.showFailureToast((NoLoadingCallback)state[0], (Throwable)state[1], (JoinPoint)state[2]);
    return null;
  }
}
