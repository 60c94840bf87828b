/*
 * Lets advice around BaseFragment.onHiddenChanged proceed into its body, using the fragment, the
 * boxed boolean flag and the join point held in state.
 */
package com.zaldevex.commonlibrary.widget.base;

import org.aspectj.lang.JoinPoint;

/** AspectJ around closure that runs the original BaseFragment.onHiddenChanged body. */
public class BaseFragmentHiddenChangedClosure extends  org.aspectj.runtime.internal.AroundClosure
{
  public BaseFragmentHiddenChangedClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Conversions.booleanValue unboxes the Boolean stored at index one before the body is called.
    BaseFragment.onHiddenChanged_aroundBody38((BaseFragment)state[0], org.aspectj.runtime.internal.Conversions.booleanValue(state[1]), (JoinPoint)state[2]);
    return null;
  }
}
