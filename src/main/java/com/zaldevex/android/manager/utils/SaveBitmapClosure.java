/*
 * Forwards a String at index 0, a Bitmap at index 1 and the JoinPoint at index 2 to
 * PosterUtils.dispatchShareWechat, then returns null because that call is void.
 */
package com.zaldevex.android.manager.utils;

import android.graphics.Bitmap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaveBitmapClosure extends AroundClosure {
          public SaveBitmapClosure(Object[] args) {
            super(args);
          }

          @Override
          public java.lang.Object run(Object[] args) {
            Object[] state = this.state;
            PosterUtils.dispatchShareWechat((String)state[0],(Bitmap)state[1],(JoinPoint) state[2]);
            
            return null;
          }
        }
