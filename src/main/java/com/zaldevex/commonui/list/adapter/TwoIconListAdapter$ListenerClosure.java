/*
 * Wraps the click-time listener lookup for TraceAspect's around advice. run reads state as adapter
 * and join point, and returns that adapter's listener, which may be null.
 */
package com.zaldevex.commonui.list.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TwoIconListAdapter$ListenerClosure extends AroundClosure
{
  public TwoIconListAdapter$ListenerClosure(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    return TwoIconListAdapter.itemSelectedListenerOfBody((TwoIconListAdapter)state[0], (JoinPoint)state[1]);
  }
}
