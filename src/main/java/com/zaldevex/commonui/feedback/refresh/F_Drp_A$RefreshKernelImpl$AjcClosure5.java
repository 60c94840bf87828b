/*
 * Resumes RefreshKernelImpl.moveSpinner from AspectJ around advice, replaying a saved int and
 * boolean alongside the kernel and join point.
 */
package com.zaldevex.commonui.feedback.refresh;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class F_Drp_A$RefreshKernelImpl$AjcClosure5
  extends AroundClosure
{
  public F_Drp_A$RefreshKernelImpl$AjcClosure5(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    // Order is kernel, boxed int, boxed boolean, join point, and must match how the state array
    // was filled.
    Object[] savedState = this.state;
    return F_Drp_A.RefreshKernelImpl.moveSpinner_aroundBody4((F_Drp_A.RefreshKernelImpl)savedState[0], Conversions.intValue(savedState[1]), Conversions.booleanValue(savedState[2]), (JoinPoint)savedState[3]);
  }
}
