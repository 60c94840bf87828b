/*
 * Resumes RefreshKernelImpl.requestFloorDuration from AspectJ around advice, passing the saved int
 * argument through to the method body.
 */
package com.zaldevex.commonui.feedback.refresh;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class F_Drp_A$RefreshKernelImpl$AjcClosure17
  extends AroundClosure
{
  public F_Drp_A$RefreshKernelImpl$AjcClosure17(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    // Slot 1 holds the int boxed as an object and is unwrapped by Conversions.intValue before the
    // call.
    Object[] savedState = this.state;
    return F_Drp_A.RefreshKernelImpl.requestFloorDuration_aroundBody16((F_Drp_A.RefreshKernelImpl)savedState[0], Conversions.intValue(savedState[1]), (JoinPoint)savedState[2]);
  }
}
