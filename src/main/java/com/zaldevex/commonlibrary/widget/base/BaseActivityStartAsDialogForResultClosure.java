/*
 * Lets advice around BaseActivity.startActivityAsDialogForResult proceed into its body, using the
 * captured activity, Intent, int argument and join point.
 */
package com.zaldevex.commonlibrary.widget.base;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;

/** AspectJ around closure that runs the original BaseActivity.startActivityAsDialogForResult body. */
public class BaseActivityStartAsDialogForResultClosure extends  org.aspectj.runtime.internal.AroundClosure
{
  public BaseActivityStartAsDialogForResultClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    BaseActivity.startActivityAsDialogForResult_aroundBody40((BaseActivity)state[0], (Intent)state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]), (JoinPoint)state[3]);
    // state[2] holds the int as a boxed Integer, and Conversions.intValue unboxes it before the
    // call. The method is void, so null is returned.
    return null;
  }
}
