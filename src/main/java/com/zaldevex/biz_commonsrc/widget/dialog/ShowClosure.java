/*
 * Around-advice closure behind ImageDialogBuilder.show. Its run hands the captured builder and
 * join point to showDialog, which creates and shows a new ImageDialog, and then returns null.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShowClosure extends AroundClosure {

  public ShowClosure(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] objects) {
    Object[] closure = this.state;
    ImageDialog.ImageDialogBuilder builder = (ImageDialog.ImageDialogBuilder) closure[0];
    JoinPoint joinPoint = (JoinPoint) closure[1];
    ImageDialog.ImageDialogBuilder.showDialog(builder, joinPoint);
    return null;
  }

}
