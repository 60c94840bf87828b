/*
 * Forwards a proceed call to IMLocationActivity.onResumeBody with the activity and JoinPoint
 * stored at state indices 0 and 1, and returns null because the body yields nothing.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMLocationOnResumeClosure
  extends AroundClosure
{
  public IMLocationOnResumeClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    paramArrayOfObject = this.state;
    IMLocationActivity.onResumeBody((IMLocationActivity)paramArrayOfObject[0], (JoinPoint)paramArrayOfObject[1]);
    return null;
  }
}
