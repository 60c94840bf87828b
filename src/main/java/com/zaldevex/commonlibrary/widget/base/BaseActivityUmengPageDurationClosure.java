/*
 * Lets advice around the single-String BaseActivity.openUmengPageDuration proceed into its body,
 * using the activity, String argument and join point stored in state.
 */
package com.zaldevex.commonlibrary.widget.base;

import org.aspectj.lang.JoinPoint;

/** AspectJ around closure that runs the original BaseActivity.openUmengPageDuration(String) body. */
public class BaseActivityUmengPageDurationClosure extends  org.aspectj.runtime.internal.AroundClosure
{
  public BaseActivityUmengPageDurationClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Indexes are fixed: zero is the target, one the String, two the join point.
    BaseActivity.openUmengPageDuration_aroundBody32((BaseActivity)state[0], (String)state[1], (JoinPoint)state[2]);
    return null;
  }
}
