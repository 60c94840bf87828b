/*
 * Carries the dialog and join point into TraceAspect's around advice for cancelOnTouchOutside.
 * When run, it reads the builder's flag through isTouchOutSideCancelable and boxes it, because
 * around returns Object.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CancelOnTouchOutSideClosure extends AroundClosure {

  public CancelOnTouchOutSideClosure(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] paramArrayOfObject) {
    Object[] arrayOfObject = this.state;
    ImageDialog imageDialog =(ImageDialog) arrayOfObject[0];
    JoinPoint joinPoint =(JoinPoint) arrayOfObject[1];
    return Boolean.valueOf(ImageDialog.isTouchOutSideCancelable(imageDialog, joinPoint));
  }

}
