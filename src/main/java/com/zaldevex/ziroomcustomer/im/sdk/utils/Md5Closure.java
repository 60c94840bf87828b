/*
 * Runs the MD5Encode body, passing the origin string and the join point from state to md5Advice.
 */
package com.zaldevex.ziroomcustomer.im.sdk.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Md5Closure extends AroundClosure
{
  public Md5Closure(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return Utils2.md5Advice((String)state[0], (JoinPoint)state[1]);
  }
}
