/*
 * Closure whose run ignores its args, casts state[0] and state[1] to ContractInfoDaoImpl and
 * JoinPoint, passes them to deleteAllContracts and returns null.
 */
package com.zaldevex.datacenter.local.dao;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AspectHelperClosure extends AroundClosure {
  public AspectHelperClosure(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    ContractInfoDaoImpl.deleteAllContracts((ContractInfoDaoImpl)state[0], (JoinPoint)state[1]);
    return null;
  }
}
