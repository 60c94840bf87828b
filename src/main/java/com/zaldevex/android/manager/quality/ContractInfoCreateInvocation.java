/*
 * Around-closure for creation: run ignores its args, casts state[0], state[1] and state[2] to
 * ContractInfoActivity, Bundle and JoinPoint, calls onCreateAdvice with them, and returns null.
 */
package com.zaldevex.android.manager.quality;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContractInfoCreateInvocation extends AroundClosure 
{
  public ContractInfoCreateInvocation(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    ContractInfoActivity.onCreateAdvice((ContractInfoActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
    return null;
  }
}
