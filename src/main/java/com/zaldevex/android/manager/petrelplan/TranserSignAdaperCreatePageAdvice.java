/*
 * Around closure returning TranserSignAdaper.createPage for the stored adapter, the View in slot
 * 1, an int unboxed from slot 2 by Conversions.intValue, and the JoinPoint in slot 3.
 */
package com.zaldevex.android.manager.petrelplan;

import android.view.View;

import org.aspectj.lang.JoinPoint;

public class TranserSignAdaperCreatePageAdvice extends org.aspectj.runtime.internal.AroundClosure{

  public TranserSignAdaperCreatePageAdvice(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    return TranserSignAdaper.createPage((TranserSignAdaper)state[0], (View)state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]), (JoinPoint)state[3]);
  }
}
