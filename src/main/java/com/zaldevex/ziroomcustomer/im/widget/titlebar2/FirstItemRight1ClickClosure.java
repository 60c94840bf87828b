/*
 * Lets the aspect run DefaultTitleView.handleFirstItemRight1Click, which passes topTemplates item
 * 0 to onRight1Click. The state holds the title view, the clicked View and the join point.
 */
package com.zaldevex.ziroomcustomer.im.widget.titlebar2;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FirstItemRight1ClickClosure extends AroundClosure {
  public FirstItemRight1ClickClosure(Object[] args) { super(args); }
  
  @Override
  public Object run(Object[] args) {
    args = this.state;
    DefaultTitleView.handleFirstItemRight1Click((DefaultTitleView)args[0], (View)args[1], (JoinPoint)args[2]);
    return null;
  }
}
