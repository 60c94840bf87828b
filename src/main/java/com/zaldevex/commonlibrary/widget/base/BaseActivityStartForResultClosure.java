/*
 * Lets advice around BaseActivity.startActivityForResult proceed into its body, using the
 * activity, Intent, boxed int argument and join point held in state.
 */
package com.zaldevex.commonlibrary.widget.base;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;

/** AspectJ around closure that runs the original BaseActivity.startActivityForResult body. */
public class BaseActivityStartForResultClosure extends  org.aspectj.runtime.internal.AroundClosure
{
  public BaseActivityStartForResultClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // intValue unboxes the Integer stored at index two. The void body leaves run returning null.
    BaseActivity.startActivityForResult_aroundBody38((BaseActivity)state[0], (Intent)state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]), (JoinPoint)state[3]);
    return null;
  }
}
