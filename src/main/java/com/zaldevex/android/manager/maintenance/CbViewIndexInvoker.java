/*
 * Resumes an intercepted call by forwarding the captured ConfirmTextClosure, View, ViewHolder2,
 * int and join point to ConfirmTextClosure.bindItemViewBody.
 */
package com.zaldevex.android.manager.maintenance;

import android.view.View;

import com.jaltero.baselibrary.adapter.ViewHolder2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CbViewIndexInvoker extends AroundClosure {
  public CbViewIndexInvoker(Object[] closureState) {
    super(closureState);
  }
  
  @Override
  public Object run(Object[] args) {
    Object[] values = this.state;
    // Only slot 3 is unboxed; a stored Integer 7 arrives as int 7 after the View and ViewHolder2
    // casts.
    com.zaldevex.android.manager.maintenance.ConfirmTextClosure.bindItemViewBody((ConfirmTextClosure)values[0], (View)values[1], (ViewHolder2)values[2], Conversions.intValue(values[3]), (JoinPoint)values[4]);
    return null;
  }
}
