/*
 * Closure behind access$400: run reads the builder's mResId through _access$400_aroundBody10 and
 * boxes the int with Conversions.intObject, because the around advice passes results as Object;
 * access$400 unboxes it again.
 */
package com.zaldevex.commonui.feedback.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class F_Dlg_C$F_Dlg_CBuilder$AjcClosure11
  extends AroundClosure
{
  public F_Dlg_C$F_Dlg_CBuilder$AjcClosure11(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return Conversions.intObject(F_Dlg_C.F_Dlg_CBuilder._access$400_aroundBody10((F_Dlg_C.F_Dlg_CBuilder)state[0], (JoinPoint)state[1]));
  }
}
