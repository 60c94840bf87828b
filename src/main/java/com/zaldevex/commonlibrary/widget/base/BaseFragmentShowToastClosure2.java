/*
 * Lets advice around BaseFragment.showHandleToast proceed into its body, using the fragment,
 * String argument and join point captured in state.
 */
package com.zaldevex.commonlibrary.widget.base;

import org.aspectj.lang.JoinPoint;

/** AspectJ around closure that runs the original BaseFragment.showHandleToast body. */
public class BaseFragmentShowToastClosure2 extends  org.aspectj.runtime.internal.AroundClosure
{
  public BaseFragmentShowToastClosure2(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The body is void, so null is returned.
    BaseFragment.showHandleToast_aroundBody8((BaseFragment)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
