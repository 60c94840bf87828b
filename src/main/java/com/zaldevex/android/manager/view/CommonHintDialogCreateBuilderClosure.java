/*
 * Around-advice closure whose run ignores its argument and calls CommonHintDialog.createBuilder
 * with the captured Context (state[0]) and JoinPoint (state[1]), returning its result.
 */
package com.zaldevex.android.manager.view;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonHintDialogCreateBuilderClosure extends AroundClosure {
  public CommonHintDialogCreateBuilderClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return CommonHintDialog.createBuilder((Context) state[0], (JoinPoint) state[1]);
  }
}
