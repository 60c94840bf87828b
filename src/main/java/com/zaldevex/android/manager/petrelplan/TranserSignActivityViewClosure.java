/*
 * Passes a TraceAspect proceed on to TranserSignActivity.handleClick with the captured activity
 * and clicked View.
 */
package com.zaldevex.android.manager.petrelplan;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TranserSignActivityViewClosure extends AroundClosure
{
  public TranserSignActivityViewClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject) {
    Object[] arrayOfObject = this.state;
    // The state order is activity, View, join point; the run argument is not read, only the
    // captured state.
    TranserSignActivity.handleClick((TranserSignActivity)arrayOfObject[0], (View)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    return null;
  }
}
