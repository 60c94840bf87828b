package com.zaldevex.android.manager.im;

import android.widget.LinearLayout;

import com.zaldevex.android.manager.toast.ChatLayoutData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Expects state as [VideoCallToastClickListener, ChatLayoutData, LinearLayout, JoinPoint]; run ignores its
 * args and always returns null.
 */
public class DialogLayoutClosure
  extends AroundClosure
{
  public DialogLayoutClosure(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    VideoCallToastClickListener.handleToastClick((VideoCallToastClickListener)state[0], (ChatLayoutData)state[1], (LinearLayout)state[2], (JoinPoint)state[3]);
    return null;
  }
}
