/*
 * Lets advice around BaseFragment.dismissProgress proceed into the method body, using the fragment
 * and join point captured in state.
 */
package com.zaldevex.commonlibrary.widget.base;

import org.aspectj.lang.JoinPoint;

/** AspectJ around closure that runs the original BaseFragment.dismissProgress body. */
public class BaseFragmentDismissProgressClosure extends  org.aspectj.runtime.internal.AroundClosure
{
  public BaseFragmentDismissProgressClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The run parameter is ignored. The body is void, so null is returned.
    BaseFragment.dismissProgress_aroundBody6((BaseFragment)state[0], (JoinPoint)state[1]);
    return null;
  }
}
