/*
 * Lets advice around BaseFragment.showProgress proceed into its body, using the fragment and
 * String argument, and returns the body's boolean result.
 */
package com.zaldevex.commonlibrary.widget.base;

import org.aspectj.lang.JoinPoint;

/** AspectJ around closure that runs the original BaseFragment.showProgress body. */
public class BaseFragmentShowProgressClosure extends  org.aspectj.runtime.internal.AroundClosure
{
  public BaseFragmentShowProgressClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The primitive boolean is boxed with booleanObject so that proceed can return it as an
    // Object.
    return  org.aspectj.runtime.internal.Conversions.booleanObject(BaseFragment.showProgress_aroundBody4((BaseFragment)state[0], (String)state[1], (JoinPoint)state[2]));
  }
}
