/*
 * Resumes an intercepted call by forwarding the captured ConfirmTextClosure, ViewHolder2, int and
 * join point to ConfirmTextClosure.bindHolderBody.
 */
package com.zaldevex.android.manager.maintenance;

import com.jaltero.baselibrary.adapter.ViewHolder2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CbIndexInvoker extends AroundClosure {
  public CbIndexInvoker(Object[] closureState) {
    super(closureState);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] values = this.state;
    // Slot 2 is unboxed before the call, so a stored Integer 5 arrives as int 5; null follows
    // since the body returns nothing.
    com.zaldevex.android.manager.maintenance.ConfirmTextClosure.bindHolderBody((ConfirmTextClosure)values[0], (ViewHolder2)values[1], Conversions.intValue(values[2]), (JoinPoint)values[3]);
    return null;
  }
}
