/*
 * Lets TraceAspect's around advice run ImageUrl.toStringBody. run ignores its args and reads the
 * constructor's state, whose slot 0 must be the ImageUrl and slot 1 the JoinPoint.
 */
package com.zaldevex.android.manager.bean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImageUrlClosure
  extends AroundClosure
{
  public ImageUrlClosure(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    args = this.state;
    return ImageUrl.toStringBody((ImageUrl)args[0], (JoinPoint)args[1]);
  }
}
