/*
 * Lets the aspect run CommonTitleBar.inflateLayoutViews. It takes the bar, the Context and the
 * join point from the stored state array, in that order, and returns null.
 */
package com.zaldevex.ziroomcustomer.im.widget.titlebar;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonTitleBarContextClosure extends AroundClosure {
  public CommonTitleBarContextClosure(Object[] args) { super(args); }
  
  @Override
  public Object run(Object[] args) {
    args = this.state;
    CommonTitleBar.inflateLayoutViews((CommonTitleBar)args[0], (Context)args[1], (JoinPoint)args[2]);
    return null;
  }
}
