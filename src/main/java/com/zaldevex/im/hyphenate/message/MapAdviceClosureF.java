/*
 * Around-closure that calls CecMessageImpl.fillMapFromResponse with the Map, MessageBean and
 * JoinPoint stored in its state, in that order, and always returns null.
 */
package com.zaldevex.im.hyphenate.message;

import com.zaldevex.ziroomcustomer.im.message.MessageBean;

import java.util.Map;

import org.aspectj.lang.JoinPoint;

public class MapAdviceClosureF extends org.aspectj.runtime.internal.AroundClosure {
   public MapAdviceClosureF(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      CecMessageImpl.fillMapFromResponse((Map)state[0], (MessageBean)state[1], (JoinPoint)state[2]);
      return null;
   }
}
