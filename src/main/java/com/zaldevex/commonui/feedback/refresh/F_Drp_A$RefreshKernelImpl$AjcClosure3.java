/*
 * Resumes RefreshKernelImpl.finishTwoLevel from AspectJ around advice using only the saved kernel
 * instance and join point.
 */
package com.zaldevex.commonui.feedback.refresh;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class F_Drp_A$RefreshKernelImpl$AjcClosure3
  extends AroundClosure
{
  public F_Drp_A$RefreshKernelImpl$AjcClosure3(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    // Slot 0 is the kernel, slot 1 the join point.
    Object[] savedState = this.state;
    return F_Drp_A.RefreshKernelImpl.finishTwoLevel_aroundBody2((F_Drp_A.RefreshKernelImpl)savedState[0], (JoinPoint)savedState[1]);
  }
}
