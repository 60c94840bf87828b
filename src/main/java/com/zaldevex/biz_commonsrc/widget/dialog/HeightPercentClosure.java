/*
 * Around-advice closure behind ImageDialog.heightPercent. Its run passes the captured dialog and
 * join point to heightValue and boxes the fixed 1.0 result as a Float, because around returns
 * Object.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HeightPercentClosure extends AroundClosure {

  public HeightPercentClosure(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] paramArrayOfObject) {
    Object[] arrayOfObject = this.state;
    ImageDialog imageDialog =(ImageDialog) arrayOfObject[0];
    JoinPoint joinPoint =(JoinPoint) arrayOfObject[1];
    return Float.valueOf(ImageDialog.heightValue(imageDialog, joinPoint));
  }

}
