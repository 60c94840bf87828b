/*
 * Resumes RefreshKernelImpl.requestDrawBackgroundFor from AspectJ around advice, feeding the
 * method body a RefreshInternal and an int taken from the saved state.
 */
package com.zaldevex.commonui.feedback.refresh;

import com.zaldevex.commonui.feedback.refresh.api.RefreshInternal;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class F_Drp_A$RefreshKernelImpl$AjcClosure9
  extends AroundClosure
{
  public F_Drp_A$RefreshKernelImpl$AjcClosure9(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    // Layout is kernel, RefreshInternal, a boxed int unwrapped by Conversions.intValue, then the
    // join point; the method's result is returned unchanged.
    Object[] savedState = this.state;
    return F_Drp_A.RefreshKernelImpl.requestDrawBackgroundFor_aroundBody8((F_Drp_A.RefreshKernelImpl)savedState[0], (RefreshInternal)savedState[1], Conversions.intValue(savedState[2]), (JoinPoint)savedState[3]);
  }
}
