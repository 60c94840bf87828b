/*
 * Around-closure created by EMSendImpl.sendTextMessage. Its run unpacks the five slots that method
 * fills (sender, IMMessage, attribute map, callback and join point) and calls doSendText, so the
 * text send happens only when this runs.
 */
package com.zaldevex.im.hyphenate.message;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.message.SendCallback;

import java.util.Map;

import org.aspectj.lang.JoinPoint;

public class SendTextClosure extends org.aspectj.runtime.internal.AroundClosure {
   public SendTextClosure(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      EMSendImpl.doSendText((EMSendImpl)state[0], (IMMessage)state[1], (Map)state[2], (SendCallback)state[3], (JoinPoint)state[4]);
      return null;
   }
}
