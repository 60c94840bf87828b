/*
 * Around-advice closure whose run calls ConfirmDialogBuilder.getCancelTextColor on the captured
 * builder and JoinPoint, then boxes the int result so it fits the Object return.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConfirmDialogBuilderCancelTextColorClosure extends AroundClosure {
  public ConfirmDialogBuilderCancelTextColorClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return org.aspectj.runtime.internal.Conversions.intObject(CommonHintDialog.ConfirmDialogBuilder.getCancelTextColor((CommonHintDialog.ConfirmDialogBuilder) state[0], (JoinPoint) state[1]));
  }
}
