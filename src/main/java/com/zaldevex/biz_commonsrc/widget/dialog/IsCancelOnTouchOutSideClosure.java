/*
 * Around-advice closure behind accessCancelOnTouchOutSide. Its run reads the builder's flag, which
 * is false unless setCanceledOnTouchOutside changed it, and boxes it as a Boolean for around's
 * Object result.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IsCancelOnTouchOutSideClosure extends AroundClosure {

  public IsCancelOnTouchOutSideClosure(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] objects) {
    Object[] closure = this.state;
    ImageDialog.ImageDialogBuilder builder = (ImageDialog.ImageDialogBuilder) closure[0];
    JoinPoint joinPoint = (JoinPoint) closure[1];
    return Boolean.valueOf(ImageDialog.ImageDialogBuilder.isCancelOnTouchOutSide(builder, joinPoint));
  }

}
