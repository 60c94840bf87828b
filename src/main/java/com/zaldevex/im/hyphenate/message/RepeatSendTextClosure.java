/*
 * Around-closure built by EMSendImpl.repeatSendTextMessage. Its run unpacks the sender, message
 * id, callback and join point in the order that method packs them, then runs doRepeatSendText.
 */
package com.zaldevex.im.hyphenate.message;

import com.zaldevex.ziroomcustomer.im.message.SendCallback;

import org.aspectj.lang.JoinPoint;

public class RepeatSendTextClosure extends org.aspectj.runtime.internal.AroundClosure {
   public RepeatSendTextClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      EMSendImpl.doRepeatSendText((EMSendImpl)state[0], (String)state[1], (SendCallback)state[2], (JoinPoint)state[3]);
      return null;
   }
}
