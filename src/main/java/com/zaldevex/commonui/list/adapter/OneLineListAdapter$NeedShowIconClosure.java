/*
 * Wraps one needShowIcon call for TraceAspect's around advice. run unboxes state[1] with
 * Conversions.booleanValue, passes it with the adapter and join point to needShowIconBody, and
 * returns null.
 */
package com.zaldevex.commonui.list.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OneLineListAdapter$NeedShowIconClosure extends AroundClosure
{
  public OneLineListAdapter$NeedShowIconClosure(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    OneLineListAdapter.needShowIconBody((OneLineListAdapter)state[0], Conversions.booleanValue(state[1]), (JoinPoint)state[2]);
    return null;
  }
}
