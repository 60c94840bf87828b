/*
 * Resumes the body of RefreshKernelImpl.requestDefaultTranslationContentFor from AspectJ around
 * advice, reading its arguments from state captured at construction rather than from run's own
 * parameter.
 */
package com.zaldevex.commonui.feedback.refresh;

import com.zaldevex.commonui.feedback.refresh.api.RefreshInternal;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class F_Drp_A$RefreshKernelImpl$AjcClosure13
  extends AroundClosure
{
  public F_Drp_A$RefreshKernelImpl$AjcClosure13(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    // Expected layout is kernel, RefreshInternal, a boxed boolean unwrapped by Conversions, then
    // the join point.
    Object[] savedState = this.state;
    return F_Drp_A.RefreshKernelImpl.requestDefaultTranslationContentFor_aroundBody12((F_Drp_A.RefreshKernelImpl)savedState[0], (RefreshInternal)savedState[1], Conversions.booleanValue(savedState[2]), (JoinPoint)savedState[3]);
  }
}
