/*
 * Replays an intercepted chat-screen launch. The six-slot state array holds the IM instance,
 * context, conversation, activity class, extras bundle and join point, in that order, and run
 * forwards all of them to IM.showChatActivity.
 */
package com.zaldevex.ziroomcustomer.im;

import android.content.Context;
import android.os.Bundle;

import com.zaldevex.ziroomcustomer.im.message.Conversation2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ around closure: unpacks the captured state and runs the original method body.
public class ShowChatActivityAdvice extends AroundClosure {
   public ShowChatActivityAdvice(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      // The args parameter goes unused because every argument comes from the captured state, so
      // slot order must match the array built when this closure is constructed.
      Object[] state = this.state;
      IM target = (IM)state[0];
      Context context = (Context)state[1];
      Conversation2 conversation = (Conversation2)state[2];
      Class activityClass = (Class)state[3];
      Bundle extras = (Bundle)state[4];
      IM.showChatActivity(target, context, conversation, activityClass, extras, (JoinPoint)state[5]);
      return null;
   }
}
