/*
 * Runs the toHexStringPart body, handing the byte array, the separator and the join point from
 * state to toHexStringAdvice.
 */
package com.zaldevex.ziroomcustomer.im.sdk.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ToHexStringClosure extends AroundClosure
{
  public ToHexStringClosure(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return Utils2.toHexStringAdvice((byte[])state[0], (String)state[1], (JoinPoint)state[2]);
  }
}
