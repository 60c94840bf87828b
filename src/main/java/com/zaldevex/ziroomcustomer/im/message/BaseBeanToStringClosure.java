/*
 * Unpacks the bean and join point that BaseBean2.toString stored, in that order, and returns the
 * text produced by toStringBody.
 */
package com.zaldevex.ziroomcustomer.im.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseBeanToStringClosure extends AroundClosure
{
  public BaseBeanToStringClosure(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    BaseBean2 baseBean = (BaseBean2)state[0];
    JoinPoint joinPoint = (JoinPoint)state[1];
    return BaseBean2.toStringBody(baseBean, joinPoint);
  }
}
