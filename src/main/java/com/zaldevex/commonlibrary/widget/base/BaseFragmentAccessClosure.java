package com.zaldevex.commonlibrary.widget.base;

import org.aspectj.lang.JoinPoint;

/** AspectJ around closure for the synthetic timer getter of BaseFragment. */
public class BaseFragmentAccessClosure extends  org.aspectj.runtime.internal.AroundClosure
{
  public BaseFragmentAccessClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Passes the body's result straight back; state holds only the fragment and the JoinPoint.
    return BaseFragment._access$000_aroundBody40((BaseFragment)state[0], (JoinPoint)state[1]);
  }
}
