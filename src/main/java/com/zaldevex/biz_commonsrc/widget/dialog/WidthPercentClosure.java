/*
 * Around-advice closure behind ImageDialog.widthPercent. Its run passes the captured dialog and
 * join point to widthValue and boxes the fixed 0.8 result as a Float for around's Object return.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WidthPercentClosure extends AroundClosure {

  public WidthPercentClosure(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] paramArrayOfObject) {
    Object[] arrayOfObject = this.state;
    ImageDialog imageDialog =(ImageDialog) arrayOfObject[0];
    JoinPoint joinPoint =(JoinPoint) arrayOfObject[1];
    return Float.valueOf(ImageDialog.widthValue(imageDialog, joinPoint));
  }

}
