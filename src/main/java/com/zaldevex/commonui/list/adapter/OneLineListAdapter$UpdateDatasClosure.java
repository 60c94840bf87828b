/*
 * Wraps one updateDatas call for TraceAspect's around advice. run passes the adapter, the new list
 * and the join point from state to updateDatasBody, and returns null.
 */
package com.zaldevex.commonui.list.adapter;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OneLineListAdapter$UpdateDatasClosure extends AroundClosure
{
  public OneLineListAdapter$UpdateDatasClosure(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    OneLineListAdapter.updateDatasBody((OneLineListAdapter)state[0], (List)state[1], (JoinPoint)state[2]);
    return null;
  }
}
