/*
 * Around closure that casts its three stored values to ShareHelper, Bundle and JoinPoint, calls
 * ShareHelper.bundleBody with them, and returns null.
 */
package com.zaldevex.threelib.ziroomshare;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShareHelperBundleAdvice extends AroundClosure {
   public ShareHelperBundleAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      ShareHelper.bundleBody((ShareHelper)state[0], (Bundle)state[1], (JoinPoint)state[2]);
      return null;
   }
}
