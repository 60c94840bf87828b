/*
 * Calls WorkOrderKeeperActivity_ViewBinding.clearBindings on the binding held in state slot 0,
 * passing the join point from slot 1. It ignores the args parameter entirely.
 */
package com.zaldevex.android.manager.workorder.rental;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven body with the captured state. */
public class WorkOrderKeeperActivityBindingAdvice extends AroundClosure {
   public WorkOrderKeeperActivityBindingAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // A state array whose slot types differ from these casts fails here with ClassCastException.
      WorkOrderKeeperActivity_ViewBinding.clearBindings((WorkOrderKeeperActivity_ViewBinding)state[0], (JoinPoint)state[1]);
      return null;
   }
}
