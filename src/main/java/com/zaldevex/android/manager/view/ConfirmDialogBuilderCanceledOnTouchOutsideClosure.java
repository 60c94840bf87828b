/*
 * Around-advice closure whose run calls ConfirmDialogBuilder.isCanceledOnTouchOutside on the
 * captured builder and JoinPoint, then boxes the boolean result so it can be returned as an
 * Object.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConfirmDialogBuilderCanceledOnTouchOutsideClosure extends AroundClosure {
  public ConfirmDialogBuilderCanceledOnTouchOutsideClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return org.aspectj.runtime.internal.Conversions.booleanObject(CommonHintDialog.ConfirmDialogBuilder.isCanceledOnTouchOutside((CommonHintDialog.ConfirmDialogBuilder) state[0], (JoinPoint) state[1]));
  }
}
