/*
 * Holds the DAO, entity and JoinPoint captured by HouseListBizCircleDaoImpl.save, in that order.
 * run ignores args, calls saveBody and boxes its boolean so the aspect gets an Object.
 */
package com.zaldevex.datacenter.local.dao;

import com.zaldevex.datacenter.local.entity.HouseListBizCircleEntity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SaveClosure extends AroundClosure {
  public SaveClosure(Object[] state) {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return Conversions.booleanObject(HouseListBizCircleDaoImpl.saveBody((HouseListBizCircleDaoImpl)state[0], (HouseListBizCircleEntity)state[1], (JoinPoint)state[2]));
  }
}
