/*
 * Lets advice around BaseActivity.showEmpty proceed into its body with the captured activity,
 * ViewGroup argument, String argument and join point.
 */
package com.zaldevex.commonlibrary.widget.base;

import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;

/** AspectJ around closure that runs the original BaseActivity.showEmpty body. */
public class BaseActivityShowEmptyClosure extends  org.aspectj.runtime.internal.AroundClosure
{
  public BaseActivityShowEmptyClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The casts follow the parameter order, so state must be filled in this order: target,
    // ViewGroup, String, join point.
    BaseActivity.showEmpty_aroundBody46((BaseActivity)state[0], (ViewGroup)state[1], (String)state[2], (JoinPoint)state[3]);
    return null;
  }
}
