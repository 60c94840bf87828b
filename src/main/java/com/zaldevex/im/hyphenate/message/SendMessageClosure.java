/*
 * Around-closure created by EMSendImpl.sendMessageAdvised. When the aspect proceeds, run passes
 * the stored EMMessage, SendCallback and JoinPoint to EMSendImpl.doSendMessage, which registers
 * the callback and sends.
 */
package com.zaldevex.im.hyphenate.message;

import com.hyphenate.chat.EMMessage;

import com.zaldevex.ziroomcustomer.im.message.SendCallback;

import org.aspectj.lang.JoinPoint;

public class SendMessageClosure extends org.aspectj.runtime.internal.AroundClosure {
   public SendMessageClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      EMSendImpl.doSendMessage((EMMessage)state[0], (SendCallback)state[1], (JoinPoint)state[2]);
      return null;
   }
}
