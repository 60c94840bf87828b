/*
 * Closure that replays a captured call by forwarding a SharedPreferences.Editor, a String, a Set
 * and the JoinPoint to StringUtils.putStringSetToEditor_aroundBody50 and returning its result.
 */
package com.zaldevex.android.manager.utils;

import android.content.SharedPreferences;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EditorStringSetInvoker extends AroundClosure {
   public EditorStringSetInvoker(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = (Object[]) this.state;
      // The four slots must hold these types in this order, or the casts throw ClassCastException.
      return StringUtils.putStringSetToEditor_aroundBody50((SharedPreferences.Editor)state[0], (String)state[1], (Set)state[2], (JoinPoint)state[3]);
   }
}
