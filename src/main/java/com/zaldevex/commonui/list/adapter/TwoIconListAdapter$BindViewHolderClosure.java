/*
 * Wraps one onBindViewHolder call for TraceAspect's around advice. run ignores its args and
 * unpacks the stored state (adapter, holder, boxed position, join point) in the order
 * onBindViewHolder packs it, then calls bindViewHolderBody.
 */
package com.zaldevex.commonui.list.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TwoIconListAdapter$BindViewHolderClosure extends AroundClosure
{
  public TwoIconListAdapter$BindViewHolderClosure(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Conversions.intValue unboxes the position; the indexes must match onBindViewHolder's state
    // array.
    TwoIconListAdapter.bindViewHolderBody((TwoIconListAdapter)state[0], (TwoIconListAdapter.ItemHolder)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
    return null;
  }
}
