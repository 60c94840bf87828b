/*
 * Proceeding through this closure runs IMLocationActivity.onPauseBody on the captured activity and
 * JoinPoint, which are taken from the state array rather than from run's own argument.
 */
package com.zaldevex.ziroomcustomer.im.ui.map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class IMLocationOnPauseClosure
  extends AroundClosure
{
  public IMLocationOnPauseClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    paramArrayOfObject = this.state;
    IMLocationActivity.onPauseBody((IMLocationActivity)paramArrayOfObject[0], (JoinPoint)paramArrayOfObject[1]);
    return null;
  }
}
