/*
 * Wraps one onCreateViewHolder call for TraceAspect's around advice. run reads state as adapter,
 * parent, boxed viewType and join point, and returns the holder that createViewHolderBody builds.
 */
package com.zaldevex.commonui.list.adapter;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TwoIconListAdapter$CreateViewHolderClosure extends AroundClosure
{
  public TwoIconListAdapter$CreateViewHolderClosure(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return TwoIconListAdapter.createViewHolderBody((TwoIconListAdapter)state[0], (ViewGroup)state[1], Conversions.intValue(state[2]), (JoinPoint)state[3]);
  }
}
