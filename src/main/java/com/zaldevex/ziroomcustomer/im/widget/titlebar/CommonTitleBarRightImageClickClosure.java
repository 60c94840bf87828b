/*
 * Lets the aspect run CommonTitleBar.handleRightImageClick. run replaces its argument with the
 * stored state and casts slot 0 to the bar, slot 1 to the View and slot 2 to the join point.
 */
package com.zaldevex.ziroomcustomer.im.widget.titlebar;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CommonTitleBarRightImageClickClosure extends AroundClosure {
  public CommonTitleBarRightImageClickClosure(Object[] args) { super(args); }
  
  @Override
  public Object run(Object[] args) {
    args = this.state;
    CommonTitleBar.handleRightImageClick((CommonTitleBar)args[0], (View)args[1], (JoinPoint)args[2]);
    return null;
  }
}
