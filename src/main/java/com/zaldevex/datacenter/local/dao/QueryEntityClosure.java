/*
 * Carries the arguments of HouseListBizCircleDaoImpl.query; run casts state[0..3] back to dao,
 * name, cityCode and JoinPoint and returns queryBody's entity or null.
 */
package com.zaldevex.datacenter.local.dao;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryEntityClosure extends AroundClosure {
  public QueryEntityClosure(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return HouseListBizCircleDaoImpl.queryBody((HouseListBizCircleDaoImpl)state[0], (String)state[1], (String)state[2], (JoinPoint)state[3]);
  }
}
