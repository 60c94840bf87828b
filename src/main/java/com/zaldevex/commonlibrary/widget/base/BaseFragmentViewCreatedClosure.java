/*
 * Lets advice around BaseFragment.onViewCreated proceed into its body, using the fragment, View,
 * Bundle and join point captured in state.
 */
package com.zaldevex.commonlibrary.widget.base;

import android.os.Bundle;
import android.view.View;

import org.aspectj.lang.JoinPoint;

/** AspectJ around closure that runs the original BaseFragment.onViewCreated body. */
public class BaseFragmentViewCreatedClosure extends  org.aspectj.runtime.internal.AroundClosure
{
  public BaseFragmentViewCreatedClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // The slot order is target, View, Bundle, join point. The void body leaves run returning null.
    BaseFragment.onViewCreated_aroundBody44((BaseFragment)state[0], (View)state[1], (Bundle)state[2], (JoinPoint)state[3]);
    return null;
  }
}
