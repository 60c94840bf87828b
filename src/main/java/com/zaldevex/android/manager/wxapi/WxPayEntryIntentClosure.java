/*
 * Around closure whose run unpacks state as activity, Intent and join point, in that order, and
 * calls WXPayEntryActivity.handleNewIntent with them; any other order fails the casts, and run
 * returns null.
 */
package com.zaldevex.android.manager.wxapi;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;

public class WxPayEntryIntentClosure extends org.aspectj.runtime.internal.AroundClosure {
        public WxPayEntryIntentClosure(Object[] args) {super(args);}
        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            WXPayEntryActivity.handleNewIntent((WXPayEntryActivity)state[0], (Intent)state[1], (JoinPoint)state[2]);
            return null;
        }
    }
