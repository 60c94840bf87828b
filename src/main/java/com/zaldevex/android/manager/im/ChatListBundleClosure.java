/*
 * AspectJ around-closure: run ignores its args, casts state [ImChatListActivity, Bundle,
 * JoinPoint] in that order, calls ImChatListActivity.onCreateAdvice with them and returns null.
 */
package com.zaldevex.android.manager.im;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatListBundleClosure
  extends AroundClosure
{
  public ChatListBundleClosure(Object[] state)
  {
    super(state);
  }
  
  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    ImChatListActivity.onCreateAdvice((ImChatListActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
    return null;
  }
}
