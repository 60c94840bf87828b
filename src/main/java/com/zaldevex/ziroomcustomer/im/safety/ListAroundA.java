/*
 * Passes a captured LinkedList and its JoinPoint to MakeSafeUtil.makeSafeLinkedList and returns
 * that call's result unchanged.
 */
package com.zaldevex.ziroomcustomer.im.safety;

import java.util.LinkedList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ListAroundA extends AroundClosure {
   public ListAroundA(Object[] aargs) {
      super(aargs);
   }

   @Override
   public Object run(Object[] aargs) {
      Object[] state = this.state;
      // Slot 0 must be a LinkedList or null, or the cast fails.
      return MakeSafeUtil.makeSafeLinkedList((LinkedList)state[0], (JoinPoint)state[1]);
   }
}
