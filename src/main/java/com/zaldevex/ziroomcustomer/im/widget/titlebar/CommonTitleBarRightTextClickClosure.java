/*
 * Lets the aspect run CommonTitleBar.handleRightTextClick. run reads the bar, the View and the
 * join point from the state array captured at construction and returns null.
 */
package com.zaldevex.ziroomcustomer.im.widget.titlebar;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonTitleBarRightTextClickClosure extends AroundClosure {
  public CommonTitleBarRightTextClickClosure(Object[] args) { super(args); }
  
  @Override
  public Object run(Object[] args) {
    args = this.state;
    CommonTitleBar.handleRightTextClick((CommonTitleBar)args[0], (View)args[1], (JoinPoint)args[2]);
    return null;
  }
}
