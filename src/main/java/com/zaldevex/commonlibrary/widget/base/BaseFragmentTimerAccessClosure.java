/*
 * Lets advice around BaseFragment._access$002 proceed into its body with the fragment and Timer
 * held in state.
 */
package com.zaldevex.commonlibrary.widget.base;

import java.util.Timer;

import org.aspectj.lang.JoinPoint;

/** AspectJ around closure for the synthetic timer setter of BaseFragment. */
public class BaseFragmentTimerAccessClosure extends  org.aspectj.runtime.internal.AroundClosure
{
  public BaseFragmentTimerAccessClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Unlike the void closures, run passes on the body's return value directly, with no boxing or
    // conversion.
    return BaseFragment._access$002_aroundBody42((BaseFragment)state[0], (Timer)state[1], (JoinPoint)state[2]);
  }
}
