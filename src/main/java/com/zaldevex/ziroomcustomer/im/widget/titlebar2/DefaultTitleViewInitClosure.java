/*
 * Lets the aspect run DefaultTitleView.bindContext with four state slots: the title view, the
 * Context, the parent ViewGroup and the join point, in the order DefaultTitleView.init packs them.
 */
package com.zaldevex.ziroomcustomer.im.widget.titlebar2;

import android.content.Context;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DefaultTitleViewInitClosure extends AroundClosure {
  public DefaultTitleViewInitClosure(Object[] args) { super(args); }
  
  @Override
  public Object run(Object[] args) {
    args = this.state;
    DefaultTitleView.bindContext((DefaultTitleView)args[0], (Context)args[1], (ViewGroup)args[2], (JoinPoint)args[3]);
    return null;
  }
}
