/*
 * Resumes RefreshKernelImpl.animSpinner from AspectJ around advice with the saved int argument.
 */
package com.zaldevex.commonui.feedback.refresh;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class F_Drp_A$RefreshKernelImpl$AjcClosure7
  extends AroundClosure
{
  public F_Drp_A$RefreshKernelImpl$AjcClosure7(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    // The run parameter is unused; the call reads kernel, boxed int and join point from the state
    // captured by the constructor.
    Object[] savedState = this.state;
    return F_Drp_A.RefreshKernelImpl.animSpinner_aroundBody6((F_Drp_A.RefreshKernelImpl)savedState[0], Conversions.intValue(savedState[1]), (JoinPoint)savedState[2]);
  }
}
