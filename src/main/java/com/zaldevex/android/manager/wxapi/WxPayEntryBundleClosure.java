/*
 * Around closure whose run unpacks state as activity, Bundle and join point, in that order, and
 * calls WXPayEntryActivity.handleCreate with them; any other order fails the casts, and run
 * returns null.
 */
package com.zaldevex.android.manager.wxapi;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;

public class WxPayEntryBundleClosure extends org.aspectj.runtime.internal.AroundClosure {
        public WxPayEntryBundleClosure(Object[] args) {super(args);}
        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            WXPayEntryActivity.handleCreate((WXPayEntryActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
            return null;
        }
    }
