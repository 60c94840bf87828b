/*
 * Runs the toMd5 body, passing the byte array and the join point from state to toMd5Bytes.
 */
package com.zaldevex.ziroomcustomer.im.sdk.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ToMd5Closure extends AroundClosure
{
  public ToMd5Closure(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return Utils2.toMd5Bytes((byte[])state[0], (JoinPoint)state[1]);
  }
}
