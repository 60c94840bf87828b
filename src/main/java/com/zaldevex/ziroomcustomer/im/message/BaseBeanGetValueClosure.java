/*
 * Unpacks the bean, class, builder and join point that BaseBean2.getValue stored, in that order,
 * and runs getValueBody, returning null because the body is void.
 */
package com.zaldevex.ziroomcustomer.im.message;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseBeanGetValueClosure extends AroundClosure
{
  public BaseBeanGetValueClosure(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    BaseBean2 baseBean = (BaseBean2)state[0];
    Class clazz = (Class)state[1];
    StringBuilder sb = (StringBuilder)state[2];
    JoinPoint joinPoint = (JoinPoint)state[3];
    BaseBean2.getValueBody(baseBean, clazz, sb, joinPoint);
    return null;
  }
}
