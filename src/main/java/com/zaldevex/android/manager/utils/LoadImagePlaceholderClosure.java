/*
 * Forwards six state entries to PosterUtils.dispatchQrCodeAndSave: a Context, a String, an
 * ImageView, a View, a String, and the JoinPoint at index 5. The caller must pack them in this
 * order and with these types.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoadImagePlaceholderClosure extends AroundClosure {
          public LoadImagePlaceholderClosure(Object[] args) {
            super(args);
          }

          @Override
          public java.lang.Object run(Object[] args) {
            Object[] state = this.state;
            PosterUtils.dispatchQrCodeAndSave((Context) state[0],(String)state[1],(ImageView)state[2],(View)state[3],(String)state[4],(JoinPoint) state[5]);
            
            return null;
          }
        }
