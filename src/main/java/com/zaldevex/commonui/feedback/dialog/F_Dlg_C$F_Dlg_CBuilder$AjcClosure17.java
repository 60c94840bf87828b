/*
 * Closure behind access$700: run reads the requested touch-outside cancel value through
 * _access$700_aroundBody16 and boxes it with Conversions.booleanObject; access$700 unboxes it with
 * Conversions.booleanValue.
 */
package com.zaldevex.commonui.feedback.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class F_Dlg_C$F_Dlg_CBuilder$AjcClosure17
  extends AroundClosure
{
  public F_Dlg_C$F_Dlg_CBuilder$AjcClosure17(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return Conversions.booleanObject(F_Dlg_C.F_Dlg_CBuilder._access$700_aroundBody16((F_Dlg_C.F_Dlg_CBuilder)state[0], (JoinPoint)state[1]));
  }
}
