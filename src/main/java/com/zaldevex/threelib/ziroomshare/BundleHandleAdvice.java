/*
 * Around closure that calls FillDropDownClosure.handleBundleBody with the dialog, Bundle and
 * JoinPoint stored at indexes 0, 1 and 2, then returns null to the caller of run.
 */
package com.zaldevex.threelib.ziroomshare;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BundleHandleAdvice extends AroundClosure {
   public BundleHandleAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      FillDropDownClosure.handleBundleBody((FillDropDownClosure)state[0], (Bundle)state[1], (JoinPoint)state[2]);
      return null;
   }
}
