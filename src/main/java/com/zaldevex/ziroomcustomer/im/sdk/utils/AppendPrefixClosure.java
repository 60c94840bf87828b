/*
 * Runs the two-argument appendEMPrefix body, passing uid, prefix and the join point from state
 * indices 0 to 2 to appendPrefixAdvice.
 */
package com.zaldevex.ziroomcustomer.im.sdk.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AppendPrefixClosure extends AroundClosure
{
  public AppendPrefixClosure(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return Utils2.appendPrefixAdvice((String)state[0], (String)state[1], (JoinPoint)state[2]);
  }
}
