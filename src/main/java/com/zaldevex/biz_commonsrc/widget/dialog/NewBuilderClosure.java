/*
 * Around-advice closure behind the static ImageDialog.newBuilder. Its state holds the Context at
 * index 0 instead of a dialog, and run returns a fresh builder made by createBuilder.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewBuilderClosure extends AroundClosure {

  public NewBuilderClosure(Object[] state) {
    super(state);
  }

  @Override
  public Object run(Object[] paramArrayOfObject) {
    Object[] arrayOfObject = this.state;
    Context context =(Context) arrayOfObject[0];
    JoinPoint joinPoint =(JoinPoint) arrayOfObject[1];
    return ImageDialog.createBuilder(context, joinPoint);
  }

}
