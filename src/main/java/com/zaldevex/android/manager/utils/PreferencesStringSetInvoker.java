/*
 * Closure that casts its four slots to SharedPreferences, String, Set and JoinPoint and forwards
 * them to StringUtils.getStringSetFromPrefs_aroundBody48. A wrong type in any slot throws
 * ClassCastException.
 */
package com.zaldevex.android.manager.utils;

import android.content.SharedPreferences;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PreferencesStringSetInvoker extends AroundClosure {
   public PreferencesStringSetInvoker(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = (Object[]) this.state;
      return StringUtils.getStringSetFromPrefs_aroundBody48((SharedPreferences)state[0], (String)state[1], (Set)state[2], (JoinPoint)state[3]);
   }
}
