/*
 * Around-closure that proceeds into B_MainActivity's cache-clearing body. Its state holds only the
 * activity and the JoinPoint, and run returns null.
 */
package com.zaldevex.biz_commonsrc.widget.button

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class MainActivityClearFindViewCacheClosure(state: Array<Any?>) : AroundClosure(state) {

  override fun run(args: Array<Any?>): Any? {
    B_MainActivity.`_$_clearFindViewByIdCache_aroundBody4`(state[0] as B_MainActivity?, state[1] as JoinPoint?);
    return null;
  }
}
