/*
 * Around-advice closure behind ImageDialog.accessBuilder. Its run hands the dialog at state index
 * 0 and the join point at index 1 to getBuilder, and returns that dialog's builder.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetBuilderClosure extends AroundClosure {

  public GetBuilderClosure(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] paramArrayOfObject) {
    Object[] arrayOfObject = this.state;
    ImageDialog imageDialog =(ImageDialog) arrayOfObject[0];
    JoinPoint joinPoint =(JoinPoint) arrayOfObject[1];
    return ImageDialog.getBuilder(imageDialog, joinPoint);
  }

}
