/*
 * Around-advice closure whose run calls ConfirmDialogBuilder.isTitleHidden on the captured builder
 * and JoinPoint, then boxes the boolean result so it can be returned as an Object.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConfirmDialogBuilderIsTitleHiddenClosure extends AroundClosure {
  public ConfirmDialogBuilderIsTitleHiddenClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return org.aspectj.runtime.internal.Conversions.booleanObject(CommonHintDialog.ConfirmDialogBuilder.isTitleHidden((CommonHintDialog.ConfirmDialogBuilder) state[0], (JoinPoint) state[1]));
  }
}
