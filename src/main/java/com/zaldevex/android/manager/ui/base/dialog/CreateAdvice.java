/*
 * Closure whose run passes the stored OrderDialog, Bundle and JoinPoint to
 * OrderDialog.applyOnCreate, which holds the real onCreate body. It returns null because that body
 * is void.
 */
package com.zaldevex.android.manager.ui.base.dialog;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateAdvice extends AroundClosure {
   public CreateAdvice(Object[] state) {
      super(state);
   }

   public Object run(Object[] args) {
      Object[] state = this.state;
      OrderDialog.applyOnCreate((OrderDialog)state[0], (Bundle)state[1], (JoinPoint)state[2]);
      return null;
   }
}
