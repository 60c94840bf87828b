/*
 * Replays a list upload with two strings, an UploadType, a List and an UploadCallback into
 * OkhttpUploadModel.uploadListDefault.
 */
package com.zaldevex.datacenter.util;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
* AspectJ-generated around closure.
*/
public class ListTaskAdvice extends AroundClosure {
   public ListTaskAdvice(Object[] args) {
      super(args);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // Six slots are read. Their order must match the parameters, or a cast fails.
      OkhttpUploadModel.uploadListDefault((String)state[0], (String)state[1], (OkhttpUploadModel.UploadType)state[2], (List)state[3], (OkhttpUploadModel.UploadCallback)state[4], (JoinPoint)state[5]);
      return null;
   }
}
