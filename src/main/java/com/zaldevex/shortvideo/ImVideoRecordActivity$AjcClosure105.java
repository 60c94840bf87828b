/*
 * AspectJ around closure that hands back the value of _access$1800_aroundBody104 for the activity
 * and join point captured in state.
 */
package com.zaldevex.shortvideo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImVideoRecordActivity$AjcClosure105
  extends AroundClosure
{
  public ImVideoRecordActivity$AjcClosure105(Object[] args)
  {
    super(args);
  }
  
  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    return ImVideoRecordActivity._access$1800_aroundBody104((ImVideoRecordActivity)args[0], (JoinPoint)args[1]);
  }
}
