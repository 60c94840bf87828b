/*
 * AspectJ around-closure: run ignores its args, casts state [ImChatListActivity_ViewBinding,
 * JoinPoint] in that order, calls its clearBindings with them and returns null.
 */
package com.zaldevex.android.manager.im;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewBindingClosure
  extends AroundClosure
{
  public ViewBindingClosure(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    ImChatListActivity_ViewBinding.clearBindings((ImChatListActivity_ViewBinding)state[0], (JoinPoint)state[1]);
    return null;
  }
}
