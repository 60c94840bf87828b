/*
 * Lets advice around BaseFragment.onClickEvent proceed into its body with the captured fragment,
 * Context, two String arguments and join point.
 */
package com.zaldevex.commonlibrary.widget.base;

import android.content.Context;

import org.aspectj.lang.JoinPoint;

/** AspectJ around closure that runs the original BaseFragment.onClickEvent body. */
public class BaseFragmentOnClickClosure extends  org.aspectj.runtime.internal.AroundClosure
{
  public BaseFragmentOnClickClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The two Strings sit at indexes two and three in parameter order, and the join point comes
    // last, at index four.
    BaseFragment.onClickEvent_aroundBody36((BaseFragment)state[0], (Context)state[1], (String)state[2], (String)state[3], (JoinPoint)state[4]);
    return null;
  }
}
