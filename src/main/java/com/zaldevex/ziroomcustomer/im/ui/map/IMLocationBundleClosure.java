/*
 * Lets around advice proceed into IMLocationActivity.onCreateBody, feeding it the activity, Bundle
 * and JoinPoint held at state indices 0, 1 and 2. Any arguments passed to run itself are ignored.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMLocationBundleClosure
  extends AroundClosure
{
  public IMLocationBundleClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    paramArrayOfObject = this.state;
    IMLocationActivity.onCreateBody((IMLocationActivity)paramArrayOfObject[0], (Bundle)paramArrayOfObject[1], (JoinPoint)paramArrayOfObject[2]);
    return null;
  }
}
