/*
 * Closure created by ImVideoCallGlobalUtils.cancelToast. run casts state [instance, JoinPoint] and
 * calls dismissMediaDialog, which hides a showing popup, then returns null.
 */
package com.zaldevex.android.manager.im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CancelToastClosure2
  extends AroundClosure
{
  public CancelToastClosure2(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    ImVideoCallGlobalUtils.dismissMediaDialog((ImVideoCallGlobalUtils)state[0], (JoinPoint)state[1]);
    return null;
  }
}
