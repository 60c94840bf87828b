/*
 * Replays an intercepted fetch whose arguments are two strings, an int and a result callback,
 * handing them with the join point in slot 5 to IM.fetchWithCallback.
 */
package com.zaldevex.ziroomcustomer.im;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ around closure: unpacks the captured state and runs the original method body.
public class StringIntCallbackAdvice extends AroundClosure {
   public StringIntCallbackAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      IM target = (IM)state[0];
      String first = (String)state[1];
      String second = (String)state[2];
      // The state array stores only objects, so the int in slot 3 arrives boxed and
      // Conversions.intValue turns it back into a primitive before the call.
      int number = Conversions.intValue(state[3]);
      GenericResultCallback callback = (GenericResultCallback)state[4];
      IM.fetchWithCallback(target, first, second, number, callback, (JoinPoint)state[5]);
      return null;
   }
}
