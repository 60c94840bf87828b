/*
 * Lets TraceAspect's around advice run SingleItemAdapter$ViewHolder_ViewBinding.clearBindings with
 * the binding and join point stored at construction; run always returns null, since unbind returns
 * void.
 */
package com.zaldevex.android.manager.workorder.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ViewHolderUnbindClosure extends AroundClosure {
  public ViewHolderUnbindClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    SingleItemAdapter$ViewHolder_ViewBinding.clearBindings((SingleItemAdapter$ViewHolder_ViewBinding)state[0], (JoinPoint)state[1]);
    return null;
  }
}
