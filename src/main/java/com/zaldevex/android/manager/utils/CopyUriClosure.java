/*
 * Runs ClipboardTool.copyUriAdvised with the Context, Uri and JoinPoint from state indexes 0, 1
 * and 2, in the order copyUri packed them.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;
import android.net.Uri;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CopyUriClosure extends AroundClosure {
          public CopyUriClosure(Object[] args) {
            super(args);
          }

          @Override
          public java.lang.Object run(Object[] args) {
            Object[] state = this.state;
            ClipboardTool.copyUriAdvised((Context) state[0],(Uri)state[1],(JoinPoint) state[2]);
            
            // Null is returned because the copy produces no value.
            return null;
          }
        }
