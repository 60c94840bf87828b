package com.zaldevex.ziroomcustomer.im.widget.titlebar2;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TitleClickClosure extends AroundClosure {
  public TitleClickClosure(Object[] args) { super(args); }
  
  @Override
  public Object run(Object[] args) {
    // The array passed to run is ignored; state holds title view, clicked view, join point.
    args = this.state;
    DefaultTitleView.handleTitleClick((DefaultTitleView)args[0], (View)args[1], (JoinPoint)args[2]);
    return null;
  }
}
