/*
 * Around-closure that runs CecMessageImpl.updateMessageBody2 on its stored instance, IMMessage,
 * String and JoinPoint, and boxes the boolean result with Conversions.booleanObject because run
 * must return an Object.
 */
package com.zaldevex.im.hyphenate.message;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class BusinessBooleanClosureQ extends org.aspectj.runtime.internal.AroundClosure {
   public BusinessBooleanClosureQ(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      return Conversions.booleanObject(CecMessageImpl.updateMessageBody2((CecMessageImpl)state[0], (IMMessage)state[1], (String)state[2], (JoinPoint)state[3]));
   }
}
