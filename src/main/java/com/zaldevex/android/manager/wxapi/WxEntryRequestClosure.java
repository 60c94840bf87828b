/*
 * Around closure whose run unpacks state as activity, request and join point, in that order, and
 * calls WXEntryActivity.handleReq with them; any other order fails the casts, and run returns
 * null.
 */
package com.zaldevex.android.manager.wxapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

import org.aspectj.lang.JoinPoint;

public class WxEntryRequestClosure extends org.aspectj.runtime.internal.AroundClosure {
        public WxEntryRequestClosure(Object[] args) {super(args);}
        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            WXEntryActivity.handleReq((WXEntryActivity)state[0], (BaseReq)state[1], (JoinPoint)state[2]);
            return null;
        }
    }
