/*
 * Runs the one-argument appendEMPrefix body for the around advice, taking uid from state index 0
 * and the join point from index 1.
 */
package com.zaldevex.ziroomcustomer.im.sdk.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AppendEMPrefixClosure extends AroundClosure
{
  public AppendEMPrefixClosure(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return Utils2.appendEMPrefixDefault((String)state[0], (JoinPoint)state[1]);
  }
}
