/*
 * Wraps one onBindViewHolder call for TraceAspect's around advice. run ignores its args parameter
 * and unpacks only the stored state, which onBindViewHolder packs as adapter, holder, boxed
 * position and join point, then calls bindViewHolderBody.
 */
package com.zaldevex.commonui.list.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OneLineListAdapter$BindViewHolderClosure extends AroundClosure
{
  public OneLineListAdapter$BindViewHolderClosure(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // The indexes must match the order in onBindViewHolder's state array; Conversions.intValue
    // unboxes the position.
    OneLineListAdapter.bindViewHolderBody((OneLineListAdapter)state[0], (OneLineListAdapter.ItemHolder)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
    return null;
  }
}
