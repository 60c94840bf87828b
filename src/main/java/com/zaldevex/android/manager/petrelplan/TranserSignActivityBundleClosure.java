/*
 * Passes a TraceAspect proceed on to TranserSignActivity.createContent with the captured activity
 * and Bundle.
 */
package com.zaldevex.android.manager.petrelplan;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TranserSignActivityBundleClosure extends AroundClosure
{
  public TranserSignActivityBundleClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }

  @Override
  public Object run(Object[] paramArrayOfObject) {
    Object[] arrayOfObject = this.state;
    // The state order is activity, Bundle, join point; run returns null because the advised method
    // is void.
    TranserSignActivity.createContent((TranserSignActivity)arrayOfObject[0], (Bundle)arrayOfObject[1], (JoinPoint)arrayOfObject[2]);
    return null;
  }
}
