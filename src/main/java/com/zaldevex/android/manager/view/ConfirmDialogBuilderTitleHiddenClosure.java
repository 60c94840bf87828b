/*
 * Around-advice closure whose run unboxes the captured Boolean at state[1], passes it with the
 * builder and JoinPoint (state[2]) to ConfirmDialogBuilder.applyTitleHidden, and returns that
 * result.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConfirmDialogBuilderTitleHiddenClosure extends AroundClosure {
  public ConfirmDialogBuilderTitleHiddenClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return CommonHintDialog.ConfirmDialogBuilder.applyTitleHidden((CommonHintDialog.ConfirmDialogBuilder) state[0], org.aspectj.runtime.internal.Conversions.booleanValue(state[1]), (JoinPoint) state[2]);
  }
}
