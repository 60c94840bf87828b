/*
 * Closure behind access$300: run returns the builder's picture click listener, which may be null,
 * from _access$300_aroundBody8; the click handler on iv_content checks it before calling it.
 */
package com.zaldevex.commonui.feedback.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class F_Dlg_C$F_Dlg_CBuilder$AjcClosure9
  extends AroundClosure
{
  public F_Dlg_C$F_Dlg_CBuilder$AjcClosure9(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return F_Dlg_C.F_Dlg_CBuilder._access$300_aroundBody8((F_Dlg_C.F_Dlg_CBuilder)state[0], (JoinPoint)state[1]);
  }
}
