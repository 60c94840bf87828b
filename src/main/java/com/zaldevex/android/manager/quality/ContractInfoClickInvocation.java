/*
 * Around-closure for a click: run ignores its args, casts state[0], state[1] and state[2] to
 * ContractInfoActivity, View and JoinPoint, calls onClickAdvice with them, and returns null.
 */
package com.zaldevex.android.manager.quality;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ContractInfoClickInvocation extends AroundClosure 
{
  public ContractInfoClickInvocation(Object[] state)
  {
    super(state);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    ContractInfoActivity.onClickAdvice((ContractInfoActivity)state[0], (View)state[1], (JoinPoint)state[2]);
    return null;
  }
}
