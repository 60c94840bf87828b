/*
 * Closure for the static newBuilder: its state holds only the Context and the join point, and run
 * returns the new builder from newBuilder_aroundBody6 as an Object.
 */
package com.zaldevex.commonui.feedback.dialog;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class F_Dlg_C$AjcClosure7
  extends AroundClosure
{
  public F_Dlg_C$AjcClosure7(Object[] args)
  {
    super(args);
  }
  
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return F_Dlg_C.newBuilder_aroundBody6((Context)state[0], (JoinPoint)state[1]);
  }
}
