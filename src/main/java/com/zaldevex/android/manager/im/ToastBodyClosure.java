/*
 * Closure created by ToastClickListener.onClick. run casts state [listener, ChatLayoutData,
 * LinearLayout, JoinPoint] in that order, calls ToastClickListener.handleToastClick and returns
 * null.
 */
package com.zaldevex.android.manager.im;

import android.widget.LinearLayout;

import com.zaldevex.android.manager.toast.ChatLayoutData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ToastBodyClosure
  extends AroundClosure
{
  public ToastBodyClosure(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    ToastClickListener.handleToastClick((ToastClickListener)state[0], (ChatLayoutData)state[1], (LinearLayout)state[2], (JoinPoint)state[3]);
    return null;
  }
}
