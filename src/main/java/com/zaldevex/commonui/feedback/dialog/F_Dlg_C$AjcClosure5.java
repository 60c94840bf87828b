/*
 * Closure holding the dialog, Context and join point for init; run passes them, in that array
 * order, to init_aroundBody4 and returns null because init returns nothing.
 */
package com.zaldevex.commonui.feedback.dialog;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class F_Dlg_C$AjcClosure5
  extends AroundClosure
{
  public F_Dlg_C$AjcClosure5(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    F_Dlg_C.init_aroundBody4((F_Dlg_C)state[0], (Context)state[1], (JoinPoint)state[2]);
    return null;
  }
}
